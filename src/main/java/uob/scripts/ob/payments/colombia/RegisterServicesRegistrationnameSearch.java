/*
 * A JUnit 4 browser test that exercises the registered-services search screens for Colombia
 * payments, mainly the advanced search dialog. It first prepares the environment through the admin
 * application: it logs in, grants entitlements and applies COS settings from a spreadsheet row. It
 * then logs into the banking application and creates registrations whose names are generated at
 * run time. A sequence of named test cases follows, each wrapped in its own try/catch, and they
 * run in a fixed order because they share local variables: the captured default dialog selections,
 * the spreadsheet row maps and the generated names. Several later cases depend on records and page
 * state left by earlier ones.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.TextField;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class RegisterServicesRegistrationnameSearch {

	/**
	 * Runs before the test. It fills the Log script fields before Log.initialize() is called, and
	 * loads properties before the browser starts. The test area path is the project path followed
	 * by the class name with every dot replaced by a backslash, so
	 * "uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnameSearch" becomes
	 * "uob\scripts\ob\payments\colombia\RegisterServicesRegistrationnameSearch".
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "RegisterServices";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Payments");
		Browser.start();
	}

	/**
	 * One test method holds every case. Each case opens with Log.startTestCase and keeps its own
	 * catch, which passes the exception to Log.errorHandler with a message naming that case.
	 * Because the cases share the locals declared below, moving or deleting one case can change
	 * what the later cases compare against.
	 */
	@Test
	public void testAdvanceSearch() {
		// These three hold the selected texts of the advanced search dialog's payment method,
		// debit account and status lists. The first case fills them, and some later cases refill
		// them. If the first case throws before reading them, every later equalsIgnoreCase on them
		// throws NullPointerException, and that case's catch block handles it.
		String strAdvPayMeth = null, strDebitAcct = null, strPaymentStatus = null;
		String strRegName1 = null, strAdvSearch;
		String TESTDATA_FILENAME = "RegistrationServices";
		String TESTDATA_FILENAME1 = "ConfigurationCOS";
		String TESTDATA_SETRegistrationName_SHEETNAME = "RegServices";
		String TESTDATA_SETTINGS_SHEETNAME = "COSSettings";
		Randomize.genDateBasedRandVal();
		String strServAcctID = null;
		TextField tfRegName = null;
		// The row maps come from the RegServices sheet. hmTemplateData2 is row 2, hmTemplateData7
		// is row 7, hmTemplateData1 is row 9, hmTemplateData is row 1, hmTemplateData3 is row 3,
		// hmTemplateData4 is row 1, hmTemplateData5 is row 5 and hmTemplateData6 is row 6. Several
		// rows have their RegistrationName replaced before use.
		Map<String, String> hmTemplateData = null, hmTemplateData1 = null, hmTemplateData2 = null, hmTemplateData7 = null;
		Map<String, String> hmTemplateData3, hmTemplateData4, hmTemplateData5, hmTemplateData6;
		String sRegName = null, sRegName1 = null, sRegName2 = null, sRegName3 = null, sRegName4 = null, sRegName5 = null;

		try {

			// The setup order is admin login, then full entitlement for the first corporate user,
			// then COS defaults from row 36 of the COSSettings sheet. The login into the banking
			// application comes only after all of these.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			Map<String, String> hmSettings = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME1, TESTDATA_SETTINGS_SHEETNAME, 36);
			SAMCompany.setConfigInChangeCOSDefaults(hmSettings);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Row 2's RegistrationName is replaced with a date-based random value, kept in
			// sRegName for the valid-input search case. Row 2's ServiceAccountID is reused later
			// by the valid service-account search.
			hmTemplateData2 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_SETRegistrationName_SHEETNAME, 2);
			sRegName = Randomize.genDateBasedRandVal();
			hmTemplateData2.put("RegistrationName", sRegName);
			// Row 7 gets a name from Randomize.genAlphaNumeric(1, 9). The registration-name
			// invalid search near the end validates its results against this name.
			hmTemplateData7 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_SETRegistrationName_SHEETNAME, 7);
			sRegName1 = Randomize.genAlphaNumeric(1, 9);
			hmTemplateData7.put("RegistrationName", sRegName1);

			// Both registrations are created before any search runs, so the name and
			// service-account searches have records to find.
			ManagePaymentApplib.createRegisteredServices(hmTemplateData2);
			ManagePaymentApplib.createRegisteredServices(hmTemplateData7);

			Log.startTestCase("RegisteredServices_AdvancedSearch_Cancle_Link_Action_GBS-33605");
			strRegName1 = ColombiaPayments.stRegName().getText();
			// First case: open the advanced search, read the three default selections inside the
			// frame, then cancel. A mismatch with the expected defaults is only logged as info
			// here, not passed to errorHandler.
			ColombiaPayments.btnAdvanceSearch().waitForVisibility(
						Log.giAutomationShortTO);
				ColombiaPayments.btnAdvanceSearch().click();
				// The dialog's lists are read after switching into the frame. The page-level text
				// check after Cancel is done only after switchToDefaultContent.
				OBCommon.switchToframe();
				strAdvPayMeth = ColombiaPayments.lstAdvSrchPaymentMethod()
						.getSelectedItemText();
				strDebitAcct = ColombiaPayments.lstDebitAcct()
						.getSelectedItemText();
				strPaymentStatus = ColombiaPayments
						.lstPaymentStatusAdvSearch().getSelectedItemText();
				if (strAdvPayMeth
						.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
						&& strDebitAcct
								.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
						&& strPaymentStatus
								.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
					Log.logScriptInfo("Advance Search exists with Default Values");
				} else {
					Log.logScriptInfo("Advance Search  Default Values not set");
				}
				// After Cancel and a fixed pause, the case passes only if the "Manage Registered
				// Services" heading is found again within the short timeout.
				ColombiaPayments.lnkCancel().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				Browser.validateTextExists("Manage Registered Services",
						Log.giAutomationShortTO);
				Log.logScriptInfo("Test case Passed");
				
			}

		 catch (Exception e) {
			// Any exception from the steps above, including the frame switches, lands here with
			// the cancel-link message.
			Log.errorHandler("Error occurred in testing cancel link AdvanceSearch",
						e);
		}

		// Debit-account case. It selects the list entry at index sPayIndex, remembers its label
		// and runs the search.
		Log.startTestCase("RegisteredServices_AdvancedSearch_DebitAccount_dropdown_search_GBS-33605");
		try {
			ColombiaPayments.btnAdvanceSearch().waitForVisibility(
					Log.giAutomationShortTO);
			ColombiaPayments.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
					Log.giAutomationShortTO);
			// This check reuses the defaults captured in the first case rather than re-reading the
			// dialog just opened. The same is true of each later case that does not reassign the
			// three variables.
			if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
					&& strDebitAcct.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
					&& strPaymentStatus
							.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
				Log.logScriptInfo("Advance Search exists with Default Values");
			} else {
				Log.logScriptInfo("Advance Search  Default Values not set");
			}
			ColombiaPayments.lstDebitAcct().selectByIndex(ColombiaPayments.sPayIndex);
			String strDebitAccount = ColombiaPayments.lstDebitAcct().getSelectedItemText();

			ColombiaPayments.btnRegAdvSearch().waitForVisibility(
					Log.giAutomationShortTO);
			ColombiaPayments.btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			OBCommon.switchToDefaultContent();
			// Two outcomes count as a pass: the chosen account's label appears on the results
			// page, or the page shows "No Registrations". Anything else is logged as a failure.
			if (Browser.textExists(strDebitAccount)){
			   Log.logScriptInfo("RegisterNames with selected DebitAccount " + strDebitAccount + "found");
				Log.logScriptInfo("Test case Passed");
			}
			else if (Browser.textExists("No Registrations")) {
				Log.logScriptInfo("RegisterNames with selected DebitAccount" + strDebitAccount + "not found");
				Log.logScriptInfo("Test case Passed");
				
			}
			else {
				Log.errorHandler("Test case Failed");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testing Debit Acct AdvanceSearch",
					e);
		}

		// Valid registration-name case. It types the name created from row 2 into the dialog.
		Log.startTestCase("RegisteredServices_AdvancedSearch_RegistrationName_ValidInput_search_GBS-33605");
		try {
			ColombiaPayments.btnAdvanceSearch().waitForVisibility(
					Log.giAutomationShortTO);
			ColombiaPayments.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
					Log.giAutomationShortTO);
			ColombiaPayments.setAdvRegistrationName(sRegName);
			// The value is read back from the field, and that read-back text, not sRegName itself,
			// is what validateRegSearch checks later.
			strAdvSearch = ColombiaPayments.tfRegnameAdvSearch().getValue();
			if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
					&& strDebitAcct.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
					&& strPaymentStatus
							.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
				Log.logScriptInfo("Advance Search exists with Default Values");
			} else {
				// From this case on, a default mismatch goes to Log.errorHandler instead of being
				// logged as info.
				Log.errorHandler("Advance Search  Default Values not set");
			}
			ColombiaPayments.btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			OBCommon.switchToDefaultContent();
			 // The main page's registration-name field is set to a single space before the results
			 // are checked with validateRegSearch.
			 ColombiaPayments.tfRegistrationName().setText(" ");
			 ColombiaPayments.validateRegSearch(strAdvSearch);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testing RegName valid input search",
					e);
		}

		try {
			// Invalid registration-name case. It uses the name from row 9 and first requires that
			// this name is not already visible on the page before searching for it.
			Log.startTestCase("RegisteredServices_AdvancedSearch_RegistrationName_InvalidInput_search_GBS-33605");
			hmTemplateData1 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_SETRegistrationName_SHEETNAME, 9);
			String strRegName3 = hmTemplateData1.get("RegistrationName");
			if (Browser.textExists(strRegName3)) {
				Log.errorHandler("Valid Registration name select invalid Register Name");
			} else {
				Log.logScriptInfo(" Invalid Registration Name");
			}

				ColombiaPayments.btnAdvanceSearch().waitForVisibility(
						Log.giAutomationShortTO);
				ColombiaPayments.btnAdvanceSearch().click();
				OBCommon.switchToframe();
				ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
						Log.giAutomationShortTO);
				// setAdvRegistrationName fills the dialog field. The search must then leave "No
				// Registrations" on the page for the case to pass.
				ColombiaPayments.setAdvRegistrationName(strRegName3);
				if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
						&& strDebitAcct.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
						&& strPaymentStatus
								.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
					Log.logScriptInfo("Advance Search exists with Default Values");
				} else {
					Log.errorHandler("Advance Search  Default Values not set");
				}
				ColombiaPayments.btnRegAdvSearch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				
				OBCommon.switchToDefaultContent();
				 ColombiaPayments.tfRegistrationName().setText(" ");

				if (Browser.textExists("No Registrations")) {
					Log.logScriptInfo("No Registrations with the given name Test case passed");
				} else {
					Log.errorHandler("Test Case Failed");
				}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testing invalid regname  AdvanceSearch",
					e);
		}

		// Payment-method case. Row 1's PaymentMethod cell is passed to selectByIndex, so that cell
		// holds an index, not a label.
		Log.startTestCase("RegisteredServices_AdvancedSearch_PaymentMethod_search_GBS-33605");

		try {
			String TESTDATA_SETPAYMENTMETHOD_SHEETNAME = "RegServices";
			hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_SETPAYMENTMETHOD_SHEETNAME, 1);

			ColombiaPayments.btnAdvanceSearch().waitForVisibility(
					Log.giAutomationShortTO);
			ColombiaPayments.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
					Log.giAutomationShortTO);
			if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
					&& strDebitAcct.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
					&& strPaymentStatus
							.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
				Log.logScriptInfo("Advance Search exists with Default Values");
			} else {
				Log.errorHandler("Advance Search  Default Values not set");
			}
			ColombiaPayments.lstAdvSrchPaymentMethod().selectByIndex(
					hmTemplateData.get("PaymentMethod"));
			// The label actually selected is captured. The case passes only if that label text
			// appears on the results page after the search.
			String strSelectedPaymentMethod = ColombiaPayments
					.lstAdvSrchPaymentMethod().getSelectedItemText();
			ColombiaPayments.btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			OBCommon.switchToDefaultContent();
			 ColombiaPayments.tfRegistrationName().setText(" ");
			if (Browser.textExists(strSelectedPaymentMethod)) {
				Log.logScriptInfo("Registration exists with"
						+ strSelectedPaymentMethod
						+ "Payment Method "+" Test case Passed");
				
			} else {
				Log.errorHandler(" Registration Name does not exist with the "
						+ strSelectedPaymentMethod + "method"+" Test case Failed");
				
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testing _AdvancedSearch_PaymentMethod search",
					e);
		}

		// Valid service-account case. It first navigates back to Manage Registered Services, so
		// the dialog opens from a freshly loaded page.
		Log.startTestCase("RegisteredServices_AdvancedSearch_ServiceAccountID_ValidInput_Search_GBS-33605");

		try {
			ColombiaPayments.navigateToRegisterServices();
			ColombiaPayments.btnAdvanceSearch().waitForVisibility(
					Log.giAutomationShortTO);
			strServAcctID = hmTemplateData2.get("ServiceAccountID");
			ColombiaPayments.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			// The three shared default variables are refreshed here. Later cases that do not
			// re-read them compare against these values.
			strAdvPayMeth = ColombiaPayments.lstAdvSrchPaymentMethod()
					.getSelectedItemText();
			strDebitAcct = ColombiaPayments.lstDebitAcct()
					.getSelectedItemText();
			strPaymentStatus = ColombiaPayments
					.lstPaymentStatusAdvSearch().getSelectedItemText();
			ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
					Log.giAutomationShortTO);
			if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
					&& strDebitAcct
							.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
					&& strPaymentStatus
							.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
				Log.logScriptInfo("Advance Search exists with Default Values");
			} else {
				Log.logScriptInfo("Advance Search  Default Values not set");
			}

			// It searches by row 2's ServiceAccountID, the account of the first registration
			// created in setup. It passes if that ID appears in the results.
			ColombiaPayments.tfServiceAcctID().setText(
					hmTemplateData2.get("ServiceAccountID"));
			ColombiaPayments.btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			OBCommon.switchToDefaultContent();
			if (Browser.textExists(hmTemplateData2
					.get("ServiceAccountID"))) {
				Log.logScriptInfo("Registration exists with"
						+ strServAcctID
						+ "Payment Method "+" Test case Passed");
				
			} else {
				Log.errorHandler(" Registration Name does not exist with the "
						+ strServAcctID + "method"+" Test case Failed");
			
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testing _AdvancedSearch_ServiceAccountID search",
					e);
		}
		// Invalid service-account case. It searches for row 6's ServiceAccountID and expects the
		// "No Registrations" text.
		Log.startTestCase("RegisteredServices_AdvancedSearch_ServiceAccountID_InValidInput_Search_GBS-33605");
		try {
			
			  hmTemplateData6 = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
			  TESTDATA_SETRegistrationName_SHEETNAME, 6);
			 
			ColombiaPayments.btnAdvanceSearch().waitForVisibility(
					Log.giAutomationShortTO);
			  String strServiceAcctID = hmTemplateData6.get("ServiceAccountID");
			ColombiaPayments.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
					Log.giAutomationShortTO);
			// The payment-method default is compared with the literal "All" here, while the other
			// cases use ColombiaPayments.TAB_ALL.
			if (strAdvPayMeth.equalsIgnoreCase("All")
					&& strDebitAcct.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
					&& strPaymentStatus
							.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
				Log.logScriptInfo("Advance Search exists with Default Values");
			} else {
				Log.errorHandler("Advance Search  Default Values not set");
			}

			// The ID is entered only after the default check, so the check sees the dialog state
			// from before this case typed anything.
			ColombiaPayments.tfServiceAcctID().setText(strServiceAcctID);
			ColombiaPayments.btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			OBCommon.switchToDefaultContent();
			 ColombiaPayments.tfRegistrationName().setText(" ");

			if (Browser.textExists("No Registrations")) {
				Log.logScriptInfo("No Registration exists with"
						+ strServAcctID
						+ "Payment Method "+" Test case Passed");
				
			} else {
				Log.errorHandler(" Test case Failed");
				
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testing _AdvancedSearch_ServiceAccountID_InValidInput_Search search",
					e);
		}
				
				
				  // Pending Approval status case. Its default check uses the literals "Select an
				  // Debit Account" and "All Statuses" instead of the ColombiaPayments constants
				  // used elsewhere.
				  Log.startTestCase("RegisteredServices_AdvancedSearch_Status_Pending Approval_Search_GBS-33605");
					try {
						ColombiaPayments.btnAdvanceSearch().waitForVisibility(
								Log.giAutomationShortTO);
						ColombiaPayments.btnAdvanceSearch().click();
						OBCommon.switchToframe();
						ColombiaPayments.tfRegnameAdvSearch().waitForVisibility(
								Log.giAutomationShortTO);
						if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
								&& strDebitAcct
										.equalsIgnoreCase("Select an Debit Account")
								&& strPaymentStatus
										.equalsIgnoreCase("All Statuses")) {
							Log.logScriptInfo("Advance Search exists with Default Values");
						} else {
							Log.errorHandler("Advance Search  Default Values not set");
						}
						
						// The status search itself is delegated to AdvanceSearchOnStatus, with
						// sStatusAll and the target status label as arguments.
						ColombiaPayments.AdvanceSearchOnStatus(ColombiaPayments.sStatusAll, "Pending Approval");
						}
						  catch (Exception e) {
							Log.errorHandler(
									"Error occurred in testing _AdvancedSearch_Status_Pending Approval search",
									e);
						}	
							
							
							// Delete status case. It needs its own record: a row 3 registration
							// with a fresh random name is created after a browser refresh.
							Log.startTestCase("RegisteredServices_AdvancedSearch_Status_Delete_Search_GBS-33605");
							try {
								
								Browser.refresh();
								hmTemplateData3 = Excel.getXlsRowContentAsMap(
										TESTDATA_FILENAME,
										TESTDATA_SETRegistrationName_SHEETNAME, 3);
								sRegName3 = Randomize.genDateBasedRandVal();
								hmTemplateData3.put("RegistrationName", sRegName3);
								ManagePaymentApplib.createRegisteredServices(hmTemplateData3);
								ColombiaPayments.tfRegistrationName().waitForVisibility(
										Log.giAutomationShortTO);
								// The new record is found through the main search, then its name
								// link is opened so the delete button is on screen.
								ColombiaPayments.tfRegistrationName().setText(
										hmTemplateData3.get("RegistrationName"));
								ColombiaPayments.btnRegSearch().waitForVisibility(
										Log.giAutomationLongTO);
								ColombiaPayments.btnRegSearch().click();
								UOBAchPayments
										.lnkByText(hmTemplateData3.get("RegistrationName"))
										.waitForVisibility(Log.giAutomationLongTO);
								UOBAchPayments
										.lnkByText(hmTemplateData3.get("RegistrationName"))
										.click();
								ColombiaPayments.btnDeleteReg().waitForVisibility(
										Log.giAutomationLongTO);
								// Deletion takes two clicks. The "Delete Colombia Service
								// Registration" text must appear between them, and "Successful
								// Submit" must appear after the second.
								ColombiaPayments.btnDeleteReg().click();
								Browser.validateTextExists(
										"Delete Colombia Service Registration",
										Log.giAutomationShortTO);
								ColombiaPayments.btnDeleteReg1().waitForVisibility(
										Log.giAutomationLongTO);
								ColombiaPayments.btnDeleteReg1().click();
								Browser.validateTextExists("Successful Submit",
										Log.giAutomationShortTO);
								
								ColombiaPayments.btnAdvanceSearch().waitForVisibility(
										Log.giAutomationShortTO);
								ColombiaPayments.btnAdvanceSearch().click();
								OBCommon.switchToframe();
								// The defaults are re-read after the deletion, so this case and
								// the following ones compare against the dialog as it is after the
								// delete.
								strAdvPayMeth = ColombiaPayments.lstAdvSrchPaymentMethod()
										.getSelectedItemText();
								strDebitAcct = ColombiaPayments.lstDebitAcct()
										.getSelectedItemText();
								strPaymentStatus = ColombiaPayments
										.lstPaymentStatusAdvSearch().getSelectedItemText();
								ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
										Log.giAutomationShortTO);
								if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
										&& strDebitAcct
												.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
										&& strPaymentStatus
												.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
									Log.logScriptInfo("Advance Search exists with Default Values");
								} else {
									Log.errorHandler("Advance Search  Default Values not set");
								}


								// AdvanceSearchOnStatus is called with sStatusDelete as the target
								// status.
								ColombiaPayments.AdvanceSearchOnStatus(ColombiaPayments.sStatusAll, ColombiaPayments.sStatusDelete);

						} catch (Exception e) {
							Log.errorHandler(
									"Error occurred in testing _AdvancedSearch_Status_Delete search",
									e);
						}
						// Reject status case. It creates another registration from row 1 with a
						// new random name, separate from the payment-method case's use of row 1.
						Log.startTestCase("RegisteredServices_AdvancedSearch_Status_Reject_Search_GBS-33605");
						try {

						
						hmTemplateData4 = Excel.getXlsRowContentAsMap(
								TESTDATA_FILENAME, TESTDATA_SETRegistrationName_SHEETNAME,
								1);
						sRegName4 = Randomize.genDateBasedRandVal();
						hmTemplateData4.put("RegistrationName", sRegName4);

						ManagePaymentApplib.createRegisteredServices(hmTemplateData4);
						ColombiaPayments.tfRegistrationName().waitForVisibility(
								Log.giAutomationLongTO);
						ColombiaPayments.tfRegistrationName().setText(
								hmTemplateData4.get("RegistrationName"));
						ColombiaPayments.btnRegSearch().waitForVisibility(
								Log.giAutomationLongTO);
						ColombiaPayments.btnRegSearch().click();
						// The code waits for the new name's link but then clicks
						// lnkPendingApproval, not the name link, before pressing reject.
						UOBAchPayments
								.lnkByText(hmTemplateData4.get("RegistrationName"))
								.waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO);
						ColombiaPayments.lnkPendingApproval().click();
						ColombiaPayments.btnRejectRegisterservice().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.btnRejectRegisterservice().click();
						ColombiaPayments.btnAdvanceSearch().waitForVisibility(
								Log.giAutomationShortTO);
						ColombiaPayments.btnAdvanceSearch().click();
						OBCommon.switchToframe();
						ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
								Log.giAutomationShortTO);
						// Only the payment-method default is re-read here. The debit-account and
						// status values still come from the delete case.
						strAdvPayMeth = ColombiaPayments.lstAdvSrchPaymentMethod()
								.getSelectedItemText();
						if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
								&& strDebitAcct
										.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
								&& strPaymentStatus
										.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
							Log.logScriptInfo("Advance Search exists with Default Values");
						} else {
							Log.errorHandler("Advance Search  Default Values not set");
						} 
						ColombiaPayments.AdvanceSearchOnStatus(ColombiaPayments.sStatusAll, ColombiaPayments.sStatusReject);
					} catch (Exception e) {
						Log.errorHandler(
								"Error occurred in testing _AdvancedSearch_Status_Reject search",
								e);
					}
					// Approved status case. It builds a row 5 registration with a random name and
					// submits it through lnkPendingApproval and btnSubmitRegistration.
					Log.startTestCase("RegisteredServices_AdvancedSearch_Status_Approved_Search_GBS-33605");
					try {

							hmTemplateData5 = Excel.getXlsRowContentAsMap(
									TESTDATA_FILENAME,
									TESTDATA_SETRegistrationName_SHEETNAME, 5);
							sRegName5 = Randomize.genDateBasedRandVal();
							hmTemplateData5.put("RegistrationName", sRegName5);
							ManagePaymentApplib.createRegisteredServices(hmTemplateData5);
							ColombiaPayments.tfRegistrationName().waitForVisibility(
									Log.giAutomationShortTO);
							ColombiaPayments.tfRegistrationName().setText(
									hmTemplateData5.get("RegistrationName"));
							ColombiaPayments.btnRegSearch().waitForVisibility(
									Log.giAutomationLongTO);
							ColombiaPayments.btnRegSearch().click();
							UOBAchPayments
									.lnkByText(hmTemplateData5.get("RegistrationName"))
									.waitForVisibility(Log.giAutomationLongTO);
							ColombiaPayments.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO);
							ColombiaPayments.lnkPendingApproval().click();
							ColombiaPayments.btnSubmitRegistration().waitForVisibility(Log.giAutomationLongTO);
							ColombiaPayments.btnSubmitRegistration().click();
							ColombiaPayments.btnAdvanceSearch().waitForVisibility(
									Log.giAutomationShortTO);
							ColombiaPayments.btnAdvanceSearch().click();
							OBCommon.switchToframe();
							ColombiaPayments.tfRegnameAdvSearch().waitForVisibility(
									Log.giAutomationShortTO);
							// None of the three defaults is re-read in this case, so the
							// comparison uses the values held since the reject case.
							if (strAdvPayMeth.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
									&& strDebitAcct
											.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
									&& strPaymentStatus
											.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
								Log.logScriptInfo("Advance Search exists with Default Values");
							} else {
								Log.errorHandler("Advance Search  Default Values not set");
							}

							// AdvanceSearchOnStatus is called with sStatusApprove as the target
							// status.
							ColombiaPayments.AdvanceSearchOnStatus(ColombiaPayments.sStatusAll, ColombiaPayments.sStatusApprove);
						}
					catch (Exception e) {
						Log.errorHandler(
								"Error occurred in testing _AdvancedSearch_Status_Approved search",
								e);
					}

		// Main-screen search case. After navigating, only the main payment-method list is checked
		// against TAB_ALL, and the row 9 name goes through the non-advanced search.
		Log.startTestCase("ServicePayments_ RegistrationNameInvalid_search_GBS-33605");
			try {
				ColombiaPayments.navigateToRegisterServices();
				Browser.validateTextExists("Manage Registered Services",
						Log.giAutomationShortTO);
				ColombiaPayments.lstPaymentMethod().waitForVisibility(
						Log.giAutomationShortTO);
				String strpaymethod = ColombiaPayments.lstPaymentMethod()
						.getSelectedItemText();
				if (strpaymethod.equalsIgnoreCase(ColombiaPayments.TAB_ALL)) {
					Log.logScriptInfo("Search exists with Default Values");
				} else {
					Log.errorHandler("Search  Default Values not set");
				}
				
				ColombiaPayments.tfRegistrationName().setText(
						hmTemplateData1.get("RegistrationName"));
				ColombiaPayments.btnRegSearch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// The main search results are checked with validateRegSearch using the row 9 name.
				// hmTemplateData1 was loaded in the invalid-name case, so this line depends on
				// that case having read it.
				ColombiaPayments.validateRegSearch(hmTemplateData1.get("RegistrationName"));
				ColombiaPayments.btnAdvanceSearch().waitForVisibility(
						Log.giAutomationShortTO);
				ColombiaPayments.btnAdvanceSearch().click();
				OBCommon.switchToframe();
				ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
						Log.giAutomationShortTO);
				// The defaults are re-read inside the dialog and also printed to standard output,
				// space-separated, in addition to the Log checks.
				strAdvPayMeth = ColombiaPayments.lstAdvSrchPaymentMethod()
						.getSelectedItemText();
				strDebitAcct = ColombiaPayments.lstDebitAcct()
						.getSelectedItemText();
				strPaymentStatus = ColombiaPayments
						.lstPaymentStatusAdvSearch().getSelectedItemText();
				
				
				System.out.println(strAdvPayMeth + " "+ strDebitAcct + " "+ strPaymentStatus);
				
				
				
				if (strAdvPayMeth
						.equalsIgnoreCase(ColombiaPayments.TAB_ALL)
						&& strDebitAcct
								.equalsIgnoreCase(ColombiaPayments.sDebitAcctType)
						&& strPaymentStatus
								.equalsIgnoreCase(ColombiaPayments.sStatusAll)) {
					Log.logScriptInfo("Advance Search exists with Default Values");
				} else {
					Log.errorHandler("Advance Search  Default Values not set");
				}
				// The same row 9 name is typed into the advanced dialog. The results are then
				// validated against row 7's generated name rather than the searched text.
				ColombiaPayments.tfRegnameAdvSearch().setText(hmTemplateData1.get("RegistrationName"));
				
				ColombiaPayments.btnRegAdvSearch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				
				OBCommon.switchToDefaultContent();
				ColombiaPayments.validateRegSearch(hmTemplateData7.get("RegistrationName"));
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in testing _service payments registername invalid search",
						e);
			}

			// Reset case. It runs a filtered advanced search, stores the table text, reloads the
			// screen and compares the two table texts.
			Log.startTestCase("ServicePayments_Reset_Advancedsearch_Result._GBS-33605");
			try {
				ColombiaPayments.btnAdvanceSearch().waitForVisibility(
						Log.giAutomationShortTO);
				ColombiaPayments.btnAdvanceSearch().click();
				OBCommon.switchToframe();
				ColombiaPayments.tfRegnameAdvSearch().waitForExistence(
						Log.giAutomationShortTO);
				
				// The status list is set twice. The second selection, "Pending Approval", is the
				// one in effect when the search runs.
				ColombiaPayments.lstAdvSrchPaymentMethod().selectByLabel(ColombiaPayments.sPaymentMethod);
				ColombiaPayments.lstPaymentStatusAdvSearch().selectByLabel(ColombiaPayments.sStatusAll);
				ColombiaPayments.lstPaymentStatusAdvSearch().selectByLabel("Pending Approval");
				
				ColombiaPayments.btnRegAdvSearch().click();
				Platform.sleep(Log.giAutomationPause2TO);
				
				OBCommon.switchToDefaultContent();
				// The filtered table text is saved before the presence checks. Both the
				// payment-method label and "Pending Approval" must appear for those checks to
				// pass.
				String stable = ColombiaPayments.stRegTable().getText(); 
				if (Browser.textExists(ColombiaPayments.sPaymentMethod)){
		
					Log.logScriptInfo("RegisterNames with selected Payment Method " + ColombiaPayments.sPaymentMethod + "found");
					if(Browser.textExists("Pending Approval")){
						   Log.logScriptInfo("RegisterNames with selected status " + "Pending Approval" + "found");
							Log.logScriptInfo("Test case Passed");}
					else {Log.errorHandler("RegisterNames with selected Payment Method " + "Pending Approval" + "not found Test case Failed");}
				}
				
				else {
					Log.errorHandler("RegisterNames with selected Payment Method " + ColombiaPayments.sPaymentMethod + "not found Test case Failed");
				}

				// Reload the page and compare the table against the filtered result
				ColombiaPayments.navigateToRegisterServices();
				
				Platform.sleep(Log.giAutomationPause2TO);
				String stable1 = ColombiaPayments.stRegTable().getText();
				// Identical texts before and after the reload are treated as the filter not
				// resetting and logged as a failure. For example, a filtered table of one pending
				// row against a reloaded table of five rows differs, and the case passes.
				if	(stable.equals(stable1)){ 
					Log.errorHandler("Test case Failed default values  not set");
				}
				 else {
						Log.logScriptInfo("Test case passed");
				 }
				
				// The logout and the client dual-authorization change run only if nothing earlier
				// in this try threw.
				OBCommon.logoutApp();
				SAMCompanyUsersApplib.setDualAuthorizationOFFOnClient();

			} catch (Exception e) {

				Log.errorHandler(
						"Error occurred in testing service payments reset AdvancedSearch Result search",
						e);
			}

		}
	

	/**
	 * Runs after the test and calls Log.terminate() to close the logging that setUp initialized.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
