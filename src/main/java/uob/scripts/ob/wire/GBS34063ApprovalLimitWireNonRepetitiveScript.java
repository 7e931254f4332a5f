/*
 * Runs an end-to-end browser test of wire approval limits in four cases: US and international
 * wires, each approved once by ticking a row checkbox and once through a per-payment approve link.
 * Each case creates a new user in SAM with wire approval rights. It then logs into OB as the
 * corporate second user and creates two non-repetitive wires, one from row 1 and one from row 2 of
 * the data sheets. Finally it logs in as the new user and approves both, expecting the
 * approval-limit message for the first wire and the successful-submit message for the second.
 * setUp must run first because it fills Log's static fields, initializes logging, loads settings
 * and starts the browser. Spreadsheet maps are shared local variables that each case reassigns.
 */
package uob.scripts.ob.wire;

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
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * All four cases sit in one JUnit test method, so they run in a fixed order in one browser session
 * and share the same data variables.
 */
public class GBS34063ApprovalLimitWireNonRepetitiveScript {

	/**
	 * Sets the static Log fields before calling Log.initialize, then loads settings and starts the
	 * browser; the test reads the SAM and corporate credentials from the setup class's static
	 * fields.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Approval Limit";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area path by appending the class name, with dots turned into
		// backslashes, to the project path; for example a name a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ (Log.gsScriptName.replace(".", "\\"));
		Log.initialize();

		// Specific environment setting based on the executing application
		UOBSetup.loadUOBProperties();
		Log.logBanner("Approval Limit");

		// The browser must be running before the test touches any page.
		Browser.start();

		// Specific environment setting based on the executing application
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Four cases, each bracketed by Log.startTestCase and its own try/catch; shared setup before
	 * the first case runs once for all of them.
	 */
	@Test
	public void testApprovalLimits() {

		// This outer try covers the shared steps before the first case: default settings, the
		// first spreadsheet reads, the SAM login and the approver counts. An exception in any of
		// them skips all four cases and goes straight to the catch at the end.
		try {
			SAMCommon.setAdvanceDefaultSettings();

			// Test Data files
			final String sTESTDATA_TestData_FILENAME = "ApprovalLimits";
			// Sheets of the ApprovalLimits workbook. UserSetup row 1 serves the US cases and row 2
			// the international ones. In the wire, recipient and ordering-customer sheets, row 1
			// feeds the wire expected to hit the limit and row 2 the wire expected to pass.
			final String sTESTDATA_TestData_SHEETNAME = "UserSetup";
			final String sTESTDATA_USWireData_SHEETNAME = "USWire";
			final String sTESTDATA_INTWireData_SHEETNAME = "InternationalWire";
			final String sTESTDATA_WireRecipientData_SHEETNAME = "WireRecipient";
			final String sTESTDATA_OrderCustomerData_SHEETNAME = "Ordering_Customer";

			// Getting TestData
			Map<String, String> hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_TestData_SHEETNAME, 1);
			// Row 1 of each sheet describes the first US wire; these variables are later
			// reassigned to row 2, so later cases reread row 1 before reuse.
			Map<String, String> hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_USWireData_SHEETNAME, 1);			
			Map<String, String> hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_WireRecipientData_SHEETNAME, 1);
			Map<String, String> hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_OrderCustomerData_SHEETNAME, 1);
			
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						
			// Sets the approver count to "1" for both the US and the international wire service
			// names before any case runs; no case changes it afterwards.
			SAMCompany.setNumberOfApprovers(UOBWires.sUSWireCOSName, "1");
			SAMCompany.setNumberOfApprovers(UOBWires.sInternationalWireCOSName, "1");			
			
			// Logs the case name before its try block, so the case appears in the log even if its
			// first step fails.
			Log.startTestCase(
					"GBS-34063_Payments_ApprovalLimits_USWires_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
			try {		
			// Create a new user with full access or all access
			SAMCompanyUsersApplib.lnkHome().click();
			// Searches for the company using the values in the user setup row.
			SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
			// The new user id is "Auto" plus a date-based random value. Storing it in hmUserSetup
			// under "UserId" lets the create call, the password reset and the new-user login read
			// the same id from one map.
			String UserId = "Auto" + Randomize.genDateBasedRandVal();
			hmUserSetup.put("UserId",UserId);
			SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
			
			//Set standard limits
			SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
			
			// Set User Approval Privileges
			SAMCompanyUsersApplib.lnkUsers().click();
			
			//Search user and select edit user 
			SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
			// Finds the new user by the id just generated and opens its edit page, where approval
			// privileges are set.
			SAMCompanyUsersApplib.btnSearchUser().click();
			SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
			SAMCompanyUsersApplib.lnkEditUser().click();		
			SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
			SAMCompanyUsersApplib.btnSetApprovals().click();
			// Ticks the general, own and own-repetitive wire approval boxes for the new user.
			SAMCompanyUsersApplib.chkWireApprover().check();
			SAMCompanyUsersApplib.chkWireOwnApprover().check();
			SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
			// Two saves in order: the approval settings dialog first, then the user edit page; the
			// privileges are saved only after both clicks.
			SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
			SAMCompanyUsersApplib.lnkSaveEditUser().click();
			
			// Log into OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			// Create Wire - Non repetitive
			String sPaymentType = "US Wire";
			// Wire 1 is created while logged in as the corporate second user, not the new user who
			// later approves it.
			int SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire, hmOrderingCust, hmAddWireRecipient);
			// The int sequence number is turned into text for search and row lookup; for example
			// 10452 becomes "10452".
			String SequenceNumber1 = SequenceNumber + "";
			
			//Getting test data for Wire-2
			hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_USWireData_SHEETNAME, 2);			
			// The variables now hold row 2 of each sheet, the data for wire 2.
			hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_WireRecipientData_SHEETNAME, 2);		
			hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_OrderCustomerData_SHEETNAME, 2);			
			
			// Create Wire 2 with a new recipient id
			String RecId = "Auto" + Randomize.genDateBasedRandVal();
			// Replaces the sheet's recipientId with a fresh "Auto" value, so wire 2 is created
			// with a new recipient id instead of the one in the row.
			hmAddWireRecipient.put("recipientId",RecId);		
			SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire,
					hmOrderingCust, hmAddWireRecipient);
			String SequenceNumber2 = SequenceNumber + "";

			// Set the new user's password and log into OB as the new user
			OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"),
					hmUserSetup.get("NewPassword"));

			// The new user's password is reset using the TempPassword and NewPassword columns of
			// the user row. Then the second user logs off, and the new user logs in with the new
			// password to do the approvals.
			OBCommon.lnkLogOff();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
					hmUserSetup.get("NewPassword"));
			
			//Search wire payment
			UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber1);
			
			// Waits up to the short timeout for the advanced search button after the search,
			// before ticking the row that matches the sequence number.
			UOBWires.btnAdvancedSearchPayment()
			.waitForVisibility(Log.giAutomationShortTO);
			// The checkbox is located by wire 1's sequence number text, so it selects only that
			// wire.
			UOBWires.chkSelectPayment(SequenceNumber1).check();
					
			// Approve wire 1
			UOBWires.btnApproveOnPaymentCenter().click();
			// Checkbox route: Approve in the payment center, then confirm on the approve screen.
			UOBWires.btnApproveOnApproveScreen().click();
							
			//validate approve limit exceeded for Wire-1
			Browser.validateTextExists(UOBWires.sApprovalLimitValidation,
					Log.giAutomationShortTO);
			
			// Approve wire 2
			UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber2);
			// Wire 2 takes the same checkbox route. The test expects the successful-submit text
			// here, so row 2 must hold a wire the new user is allowed to approve.
			UOBWires.chkSelectPayment(SequenceNumber2).check();
			UOBWires.btnApproveOnPaymentCenter().click();
			UOBWires.btnApproveOnApproveScreen().click();							
						
			//validate approve payment successful for Wire-2
			Browser.validateTextExists(UOBWires.sSuccessfulSubmit,
					Log.giAutomationShortTO);
			
			} catch (Exception e) {
				// Failures in this case are caught here rather than by the outer catch, so the
				// next case still starts unless Log.errorHandler rethrows.
				Log.errorHandler(
						"Error occurred in GBS-34063_Payments_ApprovalLimits_USWires_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2",
						e);
			}
			// Second US case: same setup as the first, but wire 1 is approved through its status
			// link. It logs into SAM again because the session is now on OB as the new user.
			Log.startTestCase(
					"GBS-34063_Payments_ApprovalLimits_USWires_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
			try {			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						
			// Create a new user with full access or all access
			SAMCompanyUsersApplib.lnkHome().click();
			// hmUserSetup is still row 1 from the first case; its "UserId" entry is overwritten
			// with a new id below, so each case gets its own user.
			SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
			String UserId = "Auto" + Randomize.genDateBasedRandVal();
			hmUserSetup.put("UserId",UserId);
			SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
						
			//Set standard limits
			SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);

			SAMCompanyUsersApplib.lnkUsers().click();
						
			//Search user and select edit user 
			SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
			SAMCompanyUsersApplib.btnSearchUser().click();
			SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
			SAMCompanyUsersApplib.lnkEditUser().click();;		
			SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
			SAMCompanyUsersApplib.btnSetApprovals().click();
			SAMCompanyUsersApplib.chkWireApprover().check();
			SAMCompanyUsersApplib.chkWireOwnApprover().check();
			SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
			SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
			SAMCompanyUsersApplib.lnkSaveEditUser().click();
						
			// Log into OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
						
			// Create Wire - Non repetitive
			String sPaymentType = "US Wire";
			// Rereads row 1 because the first case left these variables holding row 2.
			hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_USWireData_SHEETNAME, 1);
			hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_WireRecipientData_SHEETNAME, 1);
			hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_OrderCustomerData_SHEETNAME, 1);
			int SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire, hmOrderingCust, hmAddWireRecipient);
			// Same conversion as in the first case; the int is reused for wire 2 below.
			String SequenceNumber1 = SequenceNumber + "";
			
			//Getting test data for Wire-2
			hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_USWireData_SHEETNAME, 2);			
			hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_WireRecipientData_SHEETNAME, 2);			
			hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_OrderCustomerData_SHEETNAME, 2);			
			
			// Create Wire 2 with a new recipient id
			String RecId = "Auto" + Randomize.genDateBasedRandVal();
			// Wire 2 again gets a fresh recipient id rather than the sheet's value.
			hmAddWireRecipient.put("recipientId",RecId);		
			SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire,
					hmOrderingCust, hmAddWireRecipient);
			String SequenceNumber2 = SequenceNumber + "";

			// Set the new user's password and log into OB as the new user
			OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"),
					hmUserSetup.get("NewPassword"));

			// Logs off the second user so the new user, whose password was just reset, can log in
			// and approve.
			OBCommon.lnkLogOff();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
					hmUserSetup.get("NewPassword"));
						
			//Search wire payment
			UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber1);
			
			UOBWires.btnAdvancedSearchPayment()
			.waitForVisibility(Log.giAutomationShortTO);
			// Opens wire 1's approval from its own link, found by sequence number, instead of
			// ticking its checkbox.
			UOBWires.lnkApprovePayment(SequenceNumber1).click();;
			
			// Approve wire 1 
			UOBWires.btnApproveOnApproveWithLinkScreen().click();						
			
			//validate approve limit exceeded for Wire-1
			Browser.validateTextExists(UOBWires.sApprovalLimitValidation,
					Log.giAutomationShortTO);
					
			// Approve wire 2
			UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber2);
			// Wire 2 in this case still takes the checkbox route; only wire 1 uses the status
			// link.
			UOBWires.chkSelectPayment(SequenceNumber2).check();
			UOBWires.btnApproveOnPaymentCenter().click();
			UOBWires.btnApproveOnApproveScreen().click();									
						
			//validate approve payment successful for Wire-2
			Browser.validateTextExists(UOBWires.sSuccessfulSubmit,
							Log.giAutomationShortTO);
						
				} catch (Exception e) {
					// Logs this case's failure under its own name.
					Log.errorHandler(
							"Error occurred in GBS-34063_Payments_ApprovalLimits_USWires_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2",
							e);
				}
				
			// First international case: approval by checkbox, with its own user and international
			// wire data.
			Log.startTestCase(
					"GBS-34063_Payments_ApprovalLimits_InternationalWires_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
			try {			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						
			// Switches to user setup row 2 and rereads every wire data map, so nothing left over
			// from the US cases is reused.
			hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_TestData_SHEETNAME, 2);
			hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_INTWireData_SHEETNAME, 1);			
			hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_WireRecipientData_SHEETNAME, 1);			
			hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_OrderCustomerData_SHEETNAME, 1);

			// Create a new user with full access or all access
			SAMCompanyUsersApplib.lnkHome().click();
			SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
			// New user id for this case, stored in the fresh row 2 map.
			String UserId = "Auto" + Randomize.genDateBasedRandVal();
			hmUserSetup.put("UserId",UserId);
			SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
						
			//Set standard limits
			SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);

			// Set User Approval Privileges
			SAMCompanyUsersApplib.lnkUsers().click();
						
			//Search user and select edit user 
			SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
			SAMCompanyUsersApplib.btnSearchUser().click();
			SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
			SAMCompanyUsersApplib.lnkEditUser().click();
			SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
			SAMCompanyUsersApplib.btnSetApprovals().click();
			// Same three wire approval boxes as in the US cases.
			SAMCompanyUsersApplib.chkWireApprover().check();
			SAMCompanyUsersApplib.chkWireOwnApprover().check();
			SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
			SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
			SAMCompanyUsersApplib.lnkSaveEditUser().click();
						
			// Log into OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
						
			// Create Wire - Non repetitive
			String sPaymentType = "International Wire";
			// "International Wire" selects the international wire type in both creation and
			// search.
			int SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire, hmOrderingCust, hmAddWireRecipient);
			String SequenceNumber1 = SequenceNumber + "";
			
			//Getting test data for Wire-2
			hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_INTWireData_SHEETNAME, 2);			
			hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_WireRecipientData_SHEETNAME, 2);		
			hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_OrderCustomerData_SHEETNAME, 2);			
			
			// Create Wire 2 with a new recipient id
			String RecId = "Auto" + Randomize.genDateBasedRandVal();
			// Wire 2's recipient id is replaced with a fresh value before creation.
			hmAddWireRecipient.put("recipientId",RecId);
			
			SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire,
					hmOrderingCust, hmAddWireRecipient);
			String SequenceNumber2 = SequenceNumber + "";

			// Set the new user's password and log into OB as the new user
			OBCommon.lnkLogOff();
			// Here the second user logs off before the password reset and again after it, then the
			// new user logs in.
			OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"),
					hmUserSetup.get("NewPassword"));

			OBCommon.lnkLogOff();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
					hmUserSetup.get("NewPassword"));
						
			//Search wire payment
			UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber1);
			
			UOBWires.btnAdvancedSearchPayment()
			.waitForVisibility(Log.giAutomationShortTO);
			// Selects wire 1 by its sequence number after the search button is visible again.
			UOBWires.chkSelectPayment(SequenceNumber1).check();
			
			// Approve wire 1 
			UOBWires.btnApproveOnPaymentCenter().click();
			// Approve, then confirm; the approval-limit text is expected next for wire 1.
			UOBWires.btnApproveOnApproveScreen().click();
			
			//validate approve limit exceeded for Wire-1
			Browser.validateTextExists(UOBWires.sApprovalLimitValidation,
					Log.giAutomationShortTO);
					
			// Approve wire 2
			UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber2);
			// Wire 2 from row 2 is expected to be approved successfully.
			UOBWires.chkSelectPayment(SequenceNumber2).check();
			UOBWires.btnApproveOnPaymentCenter().click();
			UOBWires.btnApproveOnApproveScreen().click();									
									
			//validate approve payment successful for Wire-2
			Browser.validateTextExists(UOBWires.sSuccessfulSubmit,
							Log.giAutomationShortTO);								
				} catch (Exception e) {
					// Logs this case's failure under its own name.
					Log.errorHandler(
							"Error occurred in GBS-34063_Payments_ApprovalLimits_InternationalWires_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2",
						e);
				}
				// Second international case: same setup, but wire 1 is approved through its status
				// link.
				Log.startTestCase(
						"GBS-34063_Payments_ApprovalLimits_InternationalWires_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
				try {		
		        // Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
							
				// Rereads user row 2 and wire row 1 because the previous case left the wire maps
				// on row 2 and added its own UserId.
				hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_TestData_SHEETNAME, 2);
				hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_INTWireData_SHEETNAME, 1);
				hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_WireRecipientData_SHEETNAME, 1);			
				hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_OrderCustomerData_SHEETNAME, 1);

				// Create a new user with full access or all access
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
				// Fresh user id for this case, replacing the one written into the reread map.
				String UserId = "Auto" + Randomize.genDateBasedRandVal();
				hmUserSetup.put("UserId",UserId);
				SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
							
				//Set standard limits
				SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
			
				// Set User Approval Privileges
				SAMCompanyUsersApplib.lnkUsers().click();
							
				//Search user and select edit user 
				SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
				SAMCompanyUsersApplib.btnSearchUser().click();
				SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				SAMCompanyUsersApplib.chkWireApprover().check();
				SAMCompanyUsersApplib.chkWireOwnApprover().check();
				SAMCompanyUsersApplib.chkWireOwnRepetitiveApprover().check();
				SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
				SAMCompanyUsersApplib.lnkSaveEditUser().click();
							
				// Log into OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
							
				// Create Wire - Non repetitive
				String sPaymentType = "International Wire";
				// Wire 1 is created as the corporate second user with international row 1 data.
				int SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire, hmOrderingCust, hmAddWireRecipient);
				String SequenceNumber1 = SequenceNumber + "";
				
				//Getting test data for Wire-2
				hmCreateWire = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_INTWireData_SHEETNAME, 2);				
				hmAddWireRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_WireRecipientData_SHEETNAME, 2);		
				hmOrderingCust = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_OrderCustomerData_SHEETNAME, 2);			
				
				// Create Wire 2 with a new recipient id
				String RecId = "Auto" + Randomize.genDateBasedRandVal();
				// Fresh recipient id for wire 2, as in the other cases.
				hmAddWireRecipient.put("recipientId",RecId);				
				SequenceNumber = UOBWires.createWirePayment(sPaymentType, hmCreateWire,
						hmOrderingCust, hmAddWireRecipient);
				String SequenceNumber2 = SequenceNumber + "";
	
				// Set the new user's password and log into OB as the new user
				OBCommon.lnkLogOff();
				// The password reset runs between the two log-offs, then the new user logs in to
				// approve.
				OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"),
						hmUserSetup.get("NewPassword"));
	
				OBCommon.lnkLogOff();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
						hmUserSetup.get("NewPassword"));
							
				//Search wire payment
				UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber1);
				
				UOBWires.btnAdvancedSearchPayment()
				.waitForVisibility(Log.giAutomationShortTO);
				// Opens wire 1's approve link by sequence number; the link's approve screen
				// confirms in one click.
				UOBWires.lnkApprovePayment(SequenceNumber1).click();;
						
				// Approve wire 1 
				UOBWires.btnApproveOnApproveWithLinkScreen().click();
							
				//validate approve limit exceeded for Wire-1
				Browser.validateTextExists(UOBWires.sApprovalLimitValidation,
						Log.giAutomationShortTO);
						
				// Approve wire 2
				UOBWires.advancedSearchWirePayment(sPaymentType, SequenceNumber2);
				// Wire 2 is approved by checkbox and must show the successful-submit text.
				UOBWires.chkSelectPayment(SequenceNumber2).check();
				UOBWires.btnApproveOnPaymentCenter().click();
				UOBWires.btnApproveOnApproveScreen().click();									
										
				//validate approve payment successful for Wire-2
				Browser.validateTextExists(UOBWires.sSuccessfulSubmit,
								Log.giAutomationShortTO);								
					} catch (Exception e) {
						// Logs this case's failure under its own name.
						Log.errorHandler(
								"Error occurred in GBS-34063_Payments_ApprovalLimits_InternationalWires_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2",
								e);
					}
		} catch (Exception e) {
			// Reached by failures in the shared steps before the first case, or by anything a
			// case's catch lets through.
			Log.errorHandler("Error occurred in testApprovalLimits." , e);
		}
	}

	/**
	 * Runs after the test, even when it fails, and ends logging through Log.terminate.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
