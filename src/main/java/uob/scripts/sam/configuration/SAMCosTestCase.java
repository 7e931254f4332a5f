/*
 * Runs five class-of-service checks in SAM inside one JUnit test; each has its own catch, so a
 * failure is logged and the next check still runs. The first check ticks the Secure Message
 * Attachment box on the Edit COS page, saves, logs out and reopens the page to confirm the box
 * stayed ticked. The second starts on that same page, unticks the box and confirms that a user's
 * functional access no longer lists the option. The others check the wire-template authorisation
 * types, set the account-activity value, and check that no ACH Prenote text is shown.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebDriver;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class SAMCosTestCase
{
	/**
	 * Overwritten before each test case, so error messages carry the description of the case that
	 * is running.
	 */
	String sTestCaseDescription;
	public static WebDriver driver;
	/**
	 * Filled in the third test case with the options read from the wire-template authorisation
	 * list.
	 */
	ArrayList<String> AuthType = new ArrayList<String>();

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Classs Of Service";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// Loads the shared settings (SAM credentials, fourth corporate user) before the browser
		// starts; JUnit finishes this before the test runs.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSAMCosztestCases()
	{
		sTestCaseDescription = "COS: Secure Message Attachment";
		Log.startTestCase("TC#1: - " + sTestCaseDescription + "GBS12_I1_COS_Flow8");

		try
		{
			SAMUser.navigateUpToEditCosPage();
			// Clicks only when the box is unticked, so it always ends ticked; an unconditional
			// click would untick a box that was already set.
			if (!(SAMCompany.chkSecureMessageAttach().ischecked() == true))
			{
				SAMCompany.chkSecureMessageAttach().click();
			}
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.submitCosFlow();
			SAMCommon.logoutSAM();
			// The page is reached again after logging out, so the ischecked read below sees the
			// saved value rather than the form that was just submitted.
			SAMUser.navigateUpToEditCosPage();
			Platform.sleep(Log.giAutomationShortTO);
			if (SAMCompany.chkSecureMessageAttach().ischecked() == true)
			{
				Log.logScriptInfo("Secure message attachment checkbox is checked");
			} else
			{
				Log.errorHandler("Secure message attachment checkbox is not checked");
			}
		} catch (Exception e)
		{
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}

		sTestCaseDescription = "COS: Secure Message Attachment";
		Log.startTestCase(
				"TC#2: - " + sTestCaseDescription + "GBS12_I1_ViewUser_SecrMsgAttach_checkbox_unchecked.");
		try
		{
			// No navigation comes first, so this relies on the first test case leaving the browser
			// on the Edit COS page; the click happens only when the box is ticked, so it ends
			// unticked either way.
			if (SAMCompany.chkSecureMessageAttach().ischecked() == true)
			{
				SAMCompany.chkSecureMessageAttach().click();
			}
			// The extended functional entitlements choice is saved in the same submission as the
			// unticked box.
			SAMCompany.rbUserFunctionalEntitlementsExtended().click();
			SAMUser.submitCosFlow();
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFourthUser);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).waitForVisibility(Log.giAutomationLongTO);
			SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).click();
			// If the fourth user already has a View Entitlements button, it is clicked at once.
			// Otherwise the user is switched to custom entitlements, saved and confirmed by the
			// Successful Submit text, then searched and opened again before View Entitlements is
			// clicked.
			if (SAMUser.btnVeiwEntitlements().waitForVisibility(Log.giAutomationLongTO))
			{
				SAMUser.btnVeiwEntitlements().click();
			} else
			{
				SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnEditUser().click();
				SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
				SAMUser.rdCustomEntitlement().waitForVisibility(Log.giAutomationLongTO);
				SAMUser.rdCustomEntitlement().click();
				SAMUser.btnSaveEditUser().click();
				SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
				SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFourthUser);
				SAMUser.btnSearchUser().click();
				SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).waitForVisibility(Log.giAutomationLongTO);
				SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFourthUser).click();
				SAMUser.btnVeiwEntitlements().waitForVisibility(Log.giAutomationLongTO);
				SAMUser.btnVeiwEntitlements().click();
			}

			// Waiting for the Done button makes the text check below run on the loaded functional
			// access view rather than an empty page.
			SAMCompany.lnkViewFunctionalAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkViewFunctionalAccess().click();
			SAMUser.btnDoneOnViewENtitlement().waitForVisibility(Log.giAutomationLongTO);
			if (Browser.textExists("Secure Message Attachments"))
			{
				Log.errorHandler(
						"Secure Message Attachments option exist under security option even after unchecking Secure Message Attachments in COS");
			} else
			{
				Log.logScriptInfo(
						"Secure Message Attachments option dose not exist under security option after unchecking Secure Message Attachments in COS");
			}
		} catch (Exception e)
		{
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription, e);
		}
		try
		{

			// Expand All is clicked after Continue so that the wire-template authorisation list
			// can be found and read.
			Log.startTestCase("TC#3 - 3.7R3_I1_USWire_RemittanceInfo_CorpCOS_Enable_TemplateAuthorizationType");
			SAMUser.navigateUpToEditCosPage();
			SAMCompany.btnEditCosContinue().click();
			SAMCompany.btnExpandAllInEditCos().click();
			SAMCompany.lstAuthorisationTypeTemplateForWire().waitForVisibility(Log.giAutomationLongTO);
			AuthType = SAMCompany.lstAuthorisationTypeTemplateForWire().getListValues();
			System.out.println(AuthType);
			// The four options are each checked on their own, so one missing option is logged
			// without hiding the result for the others.
			if (AuthType.contains(SAMCompany.sNone))
			{
				Log.logScriptInfo("Authentication Type list box has the 'None' option");
			} else
				Log.errorHandler("Authentication Type list box does not have the 'None' option");
			if (AuthType.contains(SAMCompany.sPassword))
			{
				Log.logScriptInfo("Authentication Type list box has the 'Password' option");
			} else
				Log.errorHandler("Authentication Type list box dose not have the 'Password' option");
			if (AuthType.contains(SAMCompany.sTokenFinal))
			{
				Log.logScriptInfo("Authentication Type list box has the 'Token Final' option");
			} else
				Log.errorHandler("Authentication Type list box dose not have the 'Token Final' option");
			if (AuthType.contains(SAMCompany.sTokenMultiple))
			{
				Log.logScriptInfo("Authentication Type list box has the 'Token Multiple' option");
			} else
				Log.errorHandler("Authentication Type list box dose not have the 'Token Multiple' option");
		}

		catch (Exception e)
		{
			Log.errorHandler("Exception occured while executing test case"
					+ "3.7R3_I1_USWire_RemittanceInfo_CorpCOS_Enable_TemplateAuthorizationType", e);
		}
		Log.startTestCase("TC#4 - 1174605 - ClassOfService_AccountActivity_Edit_ExistingCOS_GBS12");
		try
		{
			SAMUser.navigateUpToEditCosPage();
			SAMCompany.btnEditCosContinue().click();
			SAMCompany.btnExpandAllInEditCos().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnExpandAllInEditCos().click();
			SAMCompany.tfAccountActivity().waitForVisibility(Log.giAutomationLongTO);
			// Sets the account activity field to SAMCompany.sTenValue and submits; the case passes
			// as long as none of these steps throws.
			SAMCompany.tfAccountActivity().setText(SAMCompany.sTenValue);
			SAMUser.submitCosFlow();
		} catch (Exception e)
		{
			Log.errorHandler("Exception occured while executing test case: " + "ClassOfService_AccountActivity_Edit_ExistingCOS_GBS12", e);
		}
		Log.startTestCase("TC#5 - 1174755 - IT9_GBS12_Verify_ACHPrenote_RadioButton_DeleteCOS_NonDefaultAffiliate");
		try
		{
			SAMUser.navigateUpToEditCosPage();
			// Passes when the ACH Prenote text is absent from the Edit COS page; finding the text
			// is logged as an error.
			if (Browser.textExists(SAMCompany.sACHPrenote))
			{
				Log.errorHandler("ACH Prenote radio button still seen on the Edit COS page - Change Class of Service Defaults");
			} else
				Log.logScriptInfo("ACH Prenote radio button dose not exist in Edit COS page  - Change Class of Service Defaults");
		} catch (Exception e)
		{
			Log.errorHandler("Exception occured while executing test case: " + "IT9_GBS12_Verify_ACHPrenote_RadioButton_DeleteCOS_NonDefaultAffiliate", e);
		}

	}

	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
		// The log is closed first, then quit is called on SeleniumCore.driver to end the browser
		// session started in setUp.
		SeleniumCore.driver.quit();

	}
}
