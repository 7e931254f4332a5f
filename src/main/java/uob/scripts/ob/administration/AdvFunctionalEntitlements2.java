/*
 * JUnit browser test that uses the online banking admin screens to change a user's functional
 * entitlements, then logs in as that user to confirm that menus, report types and buttons appear
 * or disappear as expected. testAdvFunctionalEntitlements creates one user and runs checkCDDi and
 * checkStdRprtNtDi against it. It then stores a second generated ID and runs checkAdvToRxNtDi,
 * checkVwNtSel, checkDelNtDi and checkADRPTCrEd against that user. All helpers share the one
 * hmUserData map, and its "Created User ID" entry decides which user each helper searches for and
 * logs in as, so the call order matters. checkCDDi and checkADRPTCrEd do no login of their own and
 * depend on the session the previous step left open.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.ManageUsers;

public class AdvFunctionalEntitlements2
{

	/**
	 * Fills the static Log fields, starts the log, opens the browser and loads the properties
	 * whose corp ID and first-user credentials the test and the helpers later read from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception
	{

		Log.gsScriptName 			= this.getClass().getName().toString();
		Log.gsScriptDescription 	= "Test Scenario Description: - Checks User Entitlement for Current Day.";
		Log.gsScriptAuthor 			= "Jordan Miles";
		// The test area is the project path with the class name appended, dots turned into
		// backslashes, so uob.scripts.ob.administration.AdvFunctionalEntitlements2 becomes
		// uob\scripts\ob\administration\AdvFunctionalEntitlements2.
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup Description goes here");
		// The browser must be running before any page call, and loadUOBProperties must finish
		// before the test reads UOBSetup.gsUOBCorpId and the first-user credentials.
		Browser.start();

		// Load UOB Specific Properties
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Runs six scenarios in a fixed order, and each later scenario relies on the user and the
	 * password state left by the earlier ones.
	 */
	@Test
	public void testAdvFunctionalEntitlements()
	{
		try
		{
			// The same call runs again in finally, so the advanced settings are put back to their
			// defaults whether the scenarios pass or throw.
			SAMCommon.setAdvanceDefaultSettings();

			String sTESTDATA_CREATEUSER_FILENAME = "CreateUser";
			String sTESTDATA_USER_SHEETNAME = "UserData";

			// Reads row "2" of sheet UserData in workbook CreateUser as a column-to-value map. The
			// keys used later are UserID, Temp Password and New Password, and the later put calls
			// need this map to accept writes.
			Map<String, String> hmUserData = Excel.getXlsRowDataAsMap(sTESTDATA_CREATEUSER_FILENAME, sTESTDATA_USER_SHEETNAME, "2");

			Log.startTestCase("Test Scenario Description: - 'Current Day' Option in 'Accounts' Tab should not be displayed. "
					+ "AdvancedFunctionalEntitlements_CDIREntitlements_4.0.0");

			// Logs in as the first corp user, the admin. checkCDDi has no login step and works
			// inside this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().mouseOver();
			UOBAdministration.lnkAdmin().click();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnCreateUser().click();
			// Waiting for the save button confirms that the create form has loaded before
			// createUser starts filling it.
			ManageUsers.btnSaveCrUser().waitForVisibility(Log.giAutomationLongTO);

			// The ID is the sheet's UserID followed by a date-based random part, so a UserID of
			// TESTUSR with a random part of 0412153012 gives TESTUSR0412153012, which keeps
			// repeated runs from reusing one ID.
			String sCreatedUserID = hmUserData.get("UserID") + Randomize.genDateBasedRandVal();
			hmUserData.put("Created User ID", sCreatedUserID);
			ManageUsers.createUser(hmUserData);
			// checkCDDi changes this user's password from Temp Password to New Password, and
			// checkStdRprtNtDi then logs in with New Password, so these two calls must stay in
			// this order.
			checkCDDi(hmUserData);

			Log.startTestCase("Test Scenario Description: - Standard Report Option should be dipslayed after Removing CD Report Entitlement."
					+ "AdvancedFunctionalEntitlements_CDIREntitlements_4.0.0");
			checkStdRprtNtDi(hmUserData);

			Log.startTestCase("Test Scenario Description: - Create Advice to Receive option for Payment and Template should not be displayed if User does "
					+ "not have entitlement." + "AdvanceFunctionalEntitlements_AdviceToReceiveWirePymntTempEntitlements");
			// Overwriting the "Created User ID" entry moves the remaining four scenarios onto a
			// new user, and the first user is not touched again.
			String sCreatedUserID1 = hmUserData.get("UserID") + Randomize.genDateBasedRandVal();
			hmUserData.put("Created User ID", sCreatedUserID1);
			// checkAdvToRxNtDi creates this second user itself from the updated map, unlike the
			// first user, which was created above.
			checkAdvToRxNtDi(hmUserData);

			Log.startTestCase("Test Scenario Description: - Verify Message is displayed if View Payment And Template is not selected."
					+ "AdvanceFunctionalEntitlements_AdviceToReceiveWirePymntTempEntitlements");
			checkVwNtSel(hmUserData);

			Log.startTestCase("Test Scenario Description: - Remove Delete Entitlement for ADR Paymente and Template check whether Delete Button is not displayed."
					+ "AdvanceFunctionalEntitlements_AdviceToReceiveWirePymntTempEntitlements");
			// Logs in with the New Password that checkAdvToRxNtDi set when it handled the
			// change-password form.
			checkDelNtDi(hmUserData);

			Log.startTestCase("Test Scenario Description: - If User has Entitlement for Create ADR Paymenet and Template then Option to Create ADR Payment and "
					+ "Template should be displayed."
					+ "AdvanceFunctionalEntitlements_AdviceToReceiveWirePymntTempEntitlements");
			// checkADRPTCrEd starts no session and runs as the second user, who is still logged in
			// after checkDelNtDi.
			checkADRPTCrEd(hmUserData);

		}
		catch (Exception e)
		{
			// This catch only sees exceptions thrown directly in the test body, because every
			// helper catches and reports its own.
			Log.errorHandler("Error occurred in testAdvancedFunctionalEntitlements_CTX", e);
		}
		finally
		{
			SAMCommon.setAdvanceDefaultSettings();
		}
	}

	/**
	 * Passes only when "Advice to Receive" appears under Create a Payment in both Payment Center
	 * and Template Center, after checkVwNtSel has checked the create/edit boxes. The map parameter
	 * is never read.
	 */
	public static void checkADRPTCrEd(Map<String, String> hmUserData)
	{
		try
		{

			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			// The disclaimer may or may not appear. The short wait gives it time to show, the
			// isVisible check decides whether to accept it, and the sleep lets the page settle
			// before the next lookup.
			OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationMedTO);
			}

			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();
			UOBAchPayments.lnkCreateAPayment("Advice to Receive").waitForVisibility(Log.giAutomationShortTO);

			// After the short wait, visibility alone decides the outcome: if the link is present,
			// information is logged; if it is absent, Log.errorHandler is called.
			if (UOBAchPayments.lnkCreateAPayment("Advice to Receive").isVisible())
			{
				Log.logScriptInfo("Able to create ADR Payment.");
			}
			else
			{
				Log.errorHandler("Not Able to create ADR Payment.");
			}

			// Repeats the same menu, disclaimer and Create a Payment steps for Template Center,
			// with the same link lookup as the payment check.
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			UOBAchPayments.lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkTemplateCenter().click();

			OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();
			UOBAchPayments.lnkCreateAPayment("Advice to Receive").waitForVisibility(Log.giAutomationShortTO);

			if (UOBAchPayments.lnkCreateAPayment("Advice to Receive").isVisible())
			{
				Log.logScriptInfo("Able to create ADR Template.");
			}
			else
			{
				Log.errorHandler("Not Able to create ADR Template.");
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checkDelNtDi.", e);
		}

	}

	/**
	 * Logs in as the second user and passes when the Payment Center shows no Delete button.
	 */
	public static void checkDelNtDi(Map<String, String> hmUserData)
	{
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().click();

			UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPaymentCenter().click();

			OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// Visibility is read at once with no wait, right after the disclaimer step, so a
			// button that renders late would count as not displayed.
			if (!UOBAchPayments.btnDeletePaymentCenter().isVisible())
			{
				Log.logScriptInfo("'Delete' button is not displayed");
			}
			else
			{
				Log.errorHandler("'Delete' button is displayed");
			}
		}

		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checkDelNtDi.", e);
		}
	}

	/**
	 * Edits the second user as admin, checks the Advice to Receive create/edit boxes without the
	 * view ones, and expects the save to report that view access was granted automatically.
	 */
	public static void checkVwNtSel(Map<String, String> hmUserData)
	{
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);

			// Picks a filter option by index and then searches for the stored ID. The user link is
			// clicked only after the search results show it.
			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			// Waiting for the Cancel link shows that the user details page is loaded before Edit
			// is clicked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationNormalTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			// Selecting Custom and then Save and Continue is the path that reaches the Set Up
			// Functional Access link.
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.btnSaveFA().waitForVisibility(Log.giAutomationLongTO);

			// Expand Advice Payments To Receive
			ManageUsers.lnkAdviceToReceive().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkAdviceToReceive().click();

			ManageUsers.chkAdvToRecNRPCrEd().waitForVisibility(Log.giAutomationLongTO);
			// check() sets the box whatever its prior state, so the run does not depend on what
			// checkAdvToRxNtDi left behind.
			ManageUsers.chkAdvToRecNRPCrEd().check();

			ManageUsers.chkAdvToRecRPCrEd().check();
			ManageUsers.chkAdvToRecTmpCrEd().check();

			ManageUsers.btnSaveFA().click();

			// Expects the submit confirmation and both notices about Payments - View and Template
			// - View being granted automatically.
			Browser.textExists("Successful Submit", Log.giAutomationMedTO);
			Browser.textExists("The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.", Log.giAutomationMedTO);
			Browser.textExists("The Template - View function will automatically be granted for payment types where at least one template function is enabled.", Log.giAutomationMedTO);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checkVwNtSel.", e);
		}
	}

	/**
	 * As admin, creates the second user, clears its Advice to Receive create/edit entitlements for
	 * payments and templates, then logs in as that user and passes when the Payment menu offers no
	 * Advice to Receive link.
	 */
	public static void checkAdvToRxNtDi(Map<String, String> hmUserData)
	{
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnCreateUser().click();
			// createUser reads the map, whose "Created User ID" entry the test has just replaced
			// with the second ID.
			ManageUsers.createUser(hmUserData);

			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationNormalTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.btnSaveFA().waitForVisibility(Log.giAutomationLongTO);

			// Expand Advice Payments To Receive
			ManageUsers.lnkAdviceToReceive().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkAdviceToReceive().click();

			ManageUsers.chkAdvToRecNRPCrEd().waitForVisibility(Log.giAutomationLongTO);
			// uncheck() clears the box whatever its prior state. Both payment create/edit boxes
			// are cleared before the group that holds the template create/edit boxes is opened.
			ManageUsers.chkAdvToRecNRPCrEd().uncheck();
			ManageUsers.chkAdvToRecRPCrEd().uncheck();

			ManageUsers.lnkCTXFA().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkCTXFA().click();

			ManageUsers.chkTempCreatEdit().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.chkTempCreatEdit().uncheck();
			ManageUsers.chkAdvToRecTmpCrEd().uncheck();

			ManageUsers.btnSaveFA().click();

			Browser.textExists("Successful Submit", Log.giAutomationMedTO);

			// Logs in with Temp Password. The change-password form is filled only if it appears,
			// and the new password is stored under New Password for checkDelNtDi.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("Temp Password"));
			OBCommon.tfOldPassword().waitForVisibility(Log.giAutomationShortTO);

			if (OBCommon.tfOldPassword().isVisible())
			{
				OBCommon.tfOldPassword().setText(hmUserData.get("Temp Password"));
				OBCommon.tfNewPwdChngPwdscreen().setText(hmUserData.get("New Password"));
				OBCommon.tfRepPwdChngPwdscreen().setText(hmUserData.get("New Password"));
				OBCommon.btnSubmitChngPwd().click();
			}

			OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// The result of waitForVisibility gates the check, so if the Payment menu never
			// appears, this block logs neither a pass nor an error.
			if (UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO))
			{
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkAdviceToReceive().waitForVisibility(Log.giAutomationPause2TO);
				// The check passes when the Advice to Receive link is absent after the pause.
				if (!UOBAchPayments.lnkAdviceToReceive().isVisible())
				{
					Log.logScriptInfo("Unable to Create 'Advance to Receive' Payment & Template.");
				}
				else
				{
					Log.errorHandler("Able to Create 'Advance to Receive' Payment & Template.");
				}
			}

		}

		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checkDelBtnNtDi.", e);
		}
	}

	/**
	 * Unchecks the current-day report entitlement for the first user, logs in as that user with
	 * New Password, and passes when "Current Day" does not appear anywhere on the account report
	 * page.
	 */
	public static void checkStdRprtNtDi(Map<String, String> hmUserData)
	{
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationMedTO);

			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationNormalTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.btnSaveFA().waitForVisibility(Log.giAutomationLongTO);

			Log.logScriptInfo("Expand all groups");
			// Turns the expand-group locator from SAMCompanyUsersApplib into a By and clicks each
			// match once, so every group's checkboxes can be found. If nothing matches, the loop
			// does nothing.
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			for (WebElement expLink : expLinks)
			{
				expLink.click();
			}

			// The pause lets the expanded rows render before the current-day report box is looked
			// up.
			Platform.sleep(Log.giAutomationPause2TO);

			ManageUsers.chkCurrDayReport().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.chkCurrDayReport().uncheck();
			ManageUsers.btnSaveFA().click();

			Browser.textExists("Successful Submit", Log.giAutomationMedTO);

			// Depends on checkCDDi having changed this user's password to New Password.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

			OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			UOB_AccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
			UOB_AccountsApplib.lnkAccounts().click();
			// No wait comes between the Accounts click and the report link. The sleep afterwards
			// gives the report page time to load before its text is read.
			UOB_AccountsApplib.lnkAccountReport().click();
			Platform.sleep(Log.giAutomationMedTO);

			// The check uses a substring match on the whole page text, so any occurrence of
			// "Current Day", in any part of the page, counts as displayed.
			if (!Browser.getPageText().contains("Current Day"))
			{
				Log.logScriptInfo("'Current Day' Type is not displayed.");
			}
			else
			{
				Log.errorHandler("'Current Day' Type is displayed.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checkStdRprtNtDi.", e);
		}
	}

	/**
	 * Runs inside the admin session from the test method. It changes the new user's entitlements,
	 * switches to that user to set the permanent password, and passes when no Current Day link is
	 * shown.
	 */
	public static void checkCDDi(Map<String, String> hmUserData)
	{
		try
		{
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.lnkUsers().click();
			ManageUsers.btnCreateUser().waitForVisibility(Log.giAutomationLongTO);

			ManageUsers.lstFilter().selectByIndex("3");
			ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));
			ManageUsers.btnSearch().click();

			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnEditUser().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.btnEditUser().click();
			Platform.sleep(Log.giAutomationNormalTO);

			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.rdCustom().click();
			Platform.sleep(Log.giAutomationShortTO);

			ManageUsers.btnSaveandContinue().waitForVisibility(Log.giAutomationLongTO);
			ManageUsers.btnSaveandContinue().click();

			ManageUsers.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			ManageUsers.lnkSetUpFunctionalAccess().click();

			ManageUsers.btnSaveFA().waitForVisibility(Log.giAutomationMedTO);

			Log.logScriptInfo("Expand all groups");
			List<WebElement> expLinks = SeleniumCore.driver.findElements(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompanyUsersApplib.btnExpandGroup().sLocator));
			for (WebElement expLink : expLinks)
			{
				expLink.click();
			}

			ManageUsers.chkIR().waitForVisibility(Log.giAutomationMedTO);
			// click() toggles these two boxes instead of setting a fixed state, so the saved
			// result depends on their state when the page opened, unlike the check() and uncheck()
			// calls in the other helpers.
			ManageUsers.chkIR().click();

			ManageUsers.chkCurrDayScreen().click();
			ManageUsers.btnSaveFA().click();
			Browser.textExists("Successful Submit", Log.giAutomationMedTO);

			// Logs out of the admin session before logging in as the new user with Temp Password.
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("Temp Password"));

			// The change-password form is filled without checking that it appeared, because this
			// user has just been created. Its New Password is the one later logins use.
			OBCommon.tfOldPassword().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.tfOldPassword().setText(hmUserData.get("Temp Password"));
			OBCommon.tfNewPwdChngPwdscreen().setText(hmUserData.get("New Password"));
			OBCommon.tfRepPwdChngPwdscreen().setText(hmUserData.get("New Password"));
			OBCommon.btnSubmitChngPwd().click();

			OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationNormalTO);
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			}

			// Visibility is read right after the disclaimer step with no wait of its own.
			if (!UOB_AccountsApplib.lnkCurrentDay().isVisible())
			{
				Log.logScriptInfo("'Current Day' Option is not displayed.");
			}
			else
			{
				Log.errorHandler("'Current Day' Option is displayed.");
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in checkDelBtnNtDi.", e);
		}
	}

	/**
	 * Ends the log session that setUp opened with Log.initialize.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
