/*
 * A JUnit smoke test that drives the SAM admin web pages through browser helpers to check that the
 * Authorization Level dropdowns of panel authorization profiles list only groups that have users
 * assigned. It covers EFD profiles and US wire payment profiles. Spreadsheet rows are loaded into
 * the shared map hmCreatePanelAuthEFD, which the helper methods read when filling and submitting
 * the form; shared counter and flag fields carry state between helpers. setUp must run first to
 * start logging and the browser. The test then logs in, applies COS settings and empties the
 * groups before any case runs. Each case has its own try so a failure is logged and the next case
 * still runs, and the finally block restores COS defaults from row 1.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

public class SAM_PanelAuth_Smoke1 {

	// Global Variables
	ArrayList<String> lstAuthLevelGroupValues;
	/**
	 * Expected dropdown options when only the first group has a user: a placeholder at index 0,
	 * then "A". verifyGroupInAuthList never compares index 0, so only the size and "A" matter.
	 */
	ArrayList<String> lstAuthValuesA = new ArrayList<String>();
	/**
	 * Expected options when both groups have users: the placeholder, "A" and "B", so the dropdown
	 * must hold exactly three entries.
	 */
	ArrayList<String> lstAuthValuesAB = new ArrayList<String>();
	/**
	 * Expected options when no group has users: a single placeholder entry, so any dropdown with
	 * more than one entry fails the check.
	 */
	ArrayList<String> lstAuthValuesBlank = new ArrayList<String>();
	/**
	 * Profile data for the current step, replaced each time a new spreadsheet row is read;
	 * submitPanelAuthProfile and verifyErrorMsgs read whatever row was loaded last.
	 */
	Map<String, String> hmCreatePanelAuthEFD;
	final String sTEST_PA_FILENAME = "PanelAuthorizationProfile";
	final String sTEST_PA_SHEETNAME = "EFDProfile";
	String sEFD = "EFD";
	String sNonEFD = "NonEFD";
	/**
	 * iCounter and iIndex are loop cursors for verifyGroupInAuthList, and iGpCount is the group
	 * cursor for setPanelAuthCOSSettings; all of them are overwritten on each call.
	 */
	int iMaxTierCount, iMaxPanelCount, iMaxGroupCount, iCounter, iGroupCount, iIndex, iGpCount;
	/**
	 * Pass flag for verifyGroupInAuthList; it is reset to true at the start of each call and any
	 * mismatch sets it to false.
	 */
	Boolean bError = true;
	Map<String, String> hmCOSSettings;
	/**
	 * Workbook and sheet read in the finally block to restore COS defaults from row 1.
	 */
	String sTEST_COS_FILENAME = "ConfigurationCOS";
	String sTEST_COS_SHEETNAME = "COSSettings";

	/**
	 * Set Up method for the entire script.
	 * Initialise the Report and Browser.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Initialize a log handler and the browser.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		// Frame 1 of the stack trace is setUp itself, so the script name becomes this class's
		// fully qualified name.
		Log.gsScriptDescription = "SAM test cases related to Panel Auth Profile (GBS-34065)";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Dots in the qualified name become backslashes, e.g.
		// uob.scripts.sam.configuration.SAM_PanelAuth_Smoke1 becomes
		// uob\scripts\sam\configuration\SAM_PanelAuth_Smoke1 appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		
		// Loads the UOBSetup values that the test reads later, such as the SAM login and the two
		// corporate user IDs.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSAMPanelAuthValidations() {

		try { // Main try

			// The lists are filled by explicit index into fields of the test instance, so each
			// expected list is built once before the cases run.
			lstAuthValuesA.add(0, "");
			lstAuthValuesA.add(1, "A");
			lstAuthValuesAB.add(0, "");
			lstAuthValuesAB.add(1, "A");
			lstAuthValuesAB.add(2, "B");
			lstAuthValuesBlank.add(0, "");
			
			// TC#1 creates an EFD profile with users in both groups and expects a successful
			// submit. It then deletes every profile, removes the users, and checks for the blank
			// dropdown and the tier error messages.
			Log.startTestCase(
					"TC#1 - 1333087 - GBS-34065_SAM_PanelAuth_CreateProfile_EFD_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
			try {

				// navigate to create new panelAuth EFD Profile Tier1
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 10);
				hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName,
						"PA" + Randomize.genDateBasedRandVal(6));
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Must follow login, because it changes COS settings and removes users from every
				// panel auth group before any user is added.
				setPanelAuthCOSSettings();
				addUserToPanelAuthGroup(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, lstAuthValuesA,
						true);
				// Closes the create form opened by the first addUserToPanelAuthGroup call, so the
				// second call can open a new form.
				SAMCompany.btnCancelProfile().click();
				addUserToPanelAuthGroup(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, lstAuthValuesAB,
						true);
				// Submits the form opened for the second group, while both groups have a user.
				submitPanelAuthProfile(hmCreatePanelAuthEFD);
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);
				SAMCompany.deleteAllPanelAuthProfiles(true);
				ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
				ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
				// Opens a fresh EFD form with alternate panel and second tier now that both groups
				// are empty, so every dropdown should hold only the placeholder.
				addPanelAndTier(sEFD);
				verifyGroupInAuthList(lstAuthValuesBlank);
				// Row 11 carries data for which submission must fail; verifyErrorMsgs submits it
				// into the form still open from addPanelAndTier.
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 11);
				verifyErrorMsgs();
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in  1333087 - GBS-34065_SAM_PanelAuth_CreateProfile_EFD_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
			}
			
			//TC#2
			Log.startTestCase(
					"TC#2 - 1333088 - GBS-34065_SAM_PanelAuth_EditProfile_EFD_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
			try {
				
				// TC#2 edits an existing profile. Passing null with bVerify false is allowed
				// because the list is only read when bVerify is true.
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 16);
				addUserToPanelAuthGroup(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, null, false);
				submitPanelAuthProfile(hmCreatePanelAuthEFD);
				// The view link locator is rebuilt on each call, so it is looked up once to wait
				// for visibility and again to click.
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1)
						.waitForVisibility(Log.giAutomationShortTO);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
				verifyGroupInAuthList(lstAuthValuesA);
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 17);
				SAMCompany.btnCancelProfile().click();
				// Adding the second user while the profile exists should make "B" appear when the
				// profile is reopened.
				ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1)
						.waitForVisibility(Log.giAutomationShortTO);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
				verifyGroupInAuthList(lstAuthValuesAB);
				submitPanelAuthProfile(hmCreatePanelAuthEFD);
				ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
				ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1)
						.waitForVisibility(Log.giAutomationShortTO);
				SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
				// With both users removed, submitting row 11 into the reopened profile must show
				// both tier error messages.
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 11);
				verifyErrorMsgs();
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1333088 - GBS-34065_SAM_PanelAuth_EditProfile_EFD_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
						e);
			}
			
			//TC#3
			Log.startTestCase(
					"TC#3 - 1333089 - GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
			try {
				
				// TC#3 uses rows 12 and 13, and forces the payment type to US wire so that a
				// payment profile, not an EFD profile, is built.
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 12);
				hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName,
						"USWNR" + Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sUSWire);
				// Reads hmCreatePanelAuthEFD for its submit step, so the map must be loaded before
				// this call.
				verificationNonEFDPanelAuthProfile();
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 13);
				hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName,
						"USWNR" + Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sUSWire);
				// Submits row 13 into the payment form left open by the last addPanelAndTier
				// inside verificationNonEFDPanelAuthProfile.
				verifyErrorMsgs();
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1333089 - GBS-34065_SAM_PanelAuth_CreateProfile_NonRepetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
						e);
			}
			
			//TC#4
			Log.startTestCase(
					"TC#4 - 1333091-GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2");
			try { 
				
				// TC#4 follows the same steps as TC#3 with rows 14 and 15 and the "USWR" name
				// prefix.
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 14);
				hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName,
						"USWR" + Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sUSWire);
				verificationNonEFDPanelAuthProfile();
				
				hmCreatePanelAuthEFD = Excel.getXlsRowContentAsMap(sTEST_PA_FILENAME, sTEST_PA_SHEETNAME, 15);
				hmCreatePanelAuthEFD.put(SAMCompany.sHmProfileName,
						"USWR" + Randomize.genDateBasedRandVal());
				hmCreatePanelAuthEFD.put(SAMCompany.sHmPaymentType, SAMCompany.sUSWire);
				verifyErrorMsgs(); 
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in 1333091-GBS-34065_SAM_PanelAuth_CreateProfile_Repetitive_USWire_Payment_GroupDisplyedInDropdown_AuthorizationPanels_If_UsersAssigned_ToPanelGroups_IT4_UOB5.1.2",
						e);
			}
		} catch (Exception e) {

			// Catches failures outside the per-case blocks, such as filling the expected lists or
			// starting a test case.
			Log.errorHandler("Error occurred in SAMPanelAuthValidations", e);

		} // Main try finish
		finally {
			try {
				// Revert COS to default.
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in the finally block when reverting COS changes.");
			}

		}
	}

	/**
	 * Applies COS row 30, opens Panel Auth, and removes all users from each group in
	 * sPanelAuthGroups. The local workbook and sheet names shadow the fields with the same values.
	 * Any exception is logged and not rethrown, so the test continues.
	 */
	public void setPanelAuthCOSSettings() {
		try {

			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";

			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 30);
			Log.logScriptInfo("---Set Preconditions ---");
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToPanelAuth();
			iGpCount = 0;
			// Walks every configured group by index, so no group keeps users from an earlier run.
			while (iGpCount < SAMCompany.sPanelAuthGroups.length) {
				SAMCompany.removeAllUsersPanelAuthGroup(SAMCompany.sPanelAuthGroups[iGpCount]);
				iGpCount++;
			}
			// Navigates back to the Panel Auth page after the group pages, so later helpers start
			// from it.
			SAMCompany.navigateToPanelAuth();
			Log.logScriptInfo("---End Preconditions ---");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the updatePanelAuthCOSSettings() ", e);
		}
	}

	/**
	 * Adds the user when sAddOrRemove equals sAdd, ignoring case; any other value removes the
	 * user. Exceptions, including one from a null argument, are logged and swallowed.
	 */
	public void ManageGroupUsers(String sGroupName, String sUserID, String sAddOrRemove) {
		try {
			if (sAddOrRemove.equalsIgnoreCase(SAMCompany.sAdd)) {
				SAMCompany.addUserPanelAuthGroup(sGroupName, sUserID);
			} else {
				SAMCompany.removeUserPanelAuthGroup(sGroupName, sUserID);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
		}
	}

	/**
	 * Adds the user and always opens a new EFD form, whatever profile is being tested. The
	 * dropdowns are checked against lstArrayName only when bVerify is true, so the list may be
	 * null otherwise.
	 */
	public void addUserToPanelAuthGroup(String sGroupName, String sUserID, ArrayList<String> lstArrayName,
			Boolean bVerify) throws Exception {
		ManageGroupUsers(sGroupName, sUserID, SAMCompany.sAdd);
		addPanelAndTier(sEFD);
		if (bVerify) {
			verifyGroupInAuthList(lstArrayName);
		}
	}

	/**
	 * Needs an open profile form and a loaded map. It submits, expects both tier error texts, then
	 * cancels out of the form.
	 */
	public void verifyErrorMsgs() throws Exception {
		submitPanelAuthProfile(hmCreatePanelAuthEFD);
		Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationLongTO, true);
		Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationLongTO, true);
		SAMCompany.btnCancelProfile().click();
	}

	/**
	 * Checks every Authorization Level dropdown (positions 1 to countXpaths) against the expected
	 * list. Sizes must match and entries from index 1 on must match after trimming, ignoring case.
	 * For example, expected ["","A"] passes for ["Select","a "] but fails for ["Select","A","B"].
	 * When countXpaths is 0 the check passes with no comparison.
	 */
	public void verifyGroupInAuthList(ArrayList<String> lstAuthValuesCompare) {
		try {
			iCounter = 1;
			bError = true;
			// countXpaths is re-evaluated on every pass, so the count follows the page as it is
			// when each dropdown is checked.
			while (iCounter <= SAMCompany.lstAuthLevelGroup().countXpaths()) {
				SAMCompany.lstSelectAuthLevel(iCounter);
				lstAuthLevelGroupValues = SAMCompany.lstSelectAuthLevel(iCounter).getListValues();
				if (lstAuthLevelGroupValues.size() == lstAuthValuesCompare.size()) {
					iIndex = 1;
					while (iIndex < lstAuthLevelGroupValues.size()) {
						if (!(lstAuthLevelGroupValues.get(iIndex).trim()
								.equalsIgnoreCase(lstAuthValuesCompare.get(iIndex).trim()))) {
							// bError is never set back to true inside the loop, so one mismatch in
							// any dropdown fails the whole check.
							bError = false;
						}
						iIndex++;
					}
				} else {
					bError = false;
				}
				iCounter++;
			}
			if (bError) {
				// Only the values of the last dropdown read are logged, in both the pass and the
				// fail message.
				Log.logScriptInfo("Only expected groups seen in the dropdowns:" + lstAuthLevelGroupValues);
			} else {
				Log.errorHandler("Incorrect groups seen in the dropdowns:" + lstAuthLevelGroupValues);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the ManageGroupUsers method : ", e);
		}
	}

	/**
	 * "EFD", ignoring case, selects the EFD section; any other value selects the payment section.
	 * If the New link is hidden, the first listed profile is deleted repeatedly until it appears.
	 * The form then gets an alternate panel and a second tier. Exceptions are logged and
	 * swallowed.
	 */
	public void addPanelAndTier(String sType) {
		try {
			if (sType.equalsIgnoreCase("EFD")) {
				if (SAMCompany.lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationNormalTO)) {
					SAMCompany.lnkNewPanelAuthEFDProfile().click();
				} else {
					do {
						SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthEFDProfileSectionHeader, 1).click();
						SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeletePreviewProfile().click();
						SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeleteSubmitProfile().click();
						// Each EFD deletion is confirmed by a success check before the loop tests
						// whether the New link is visible again.
						OBCommon.verifySuccessfulSubmit();
					} while (!SAMCompany.lnkNewPanelAuthEFDProfile().isVisible());
					SAMCompany.lnkNewPanelAuthEFDProfile().click();
				}
			} else {
				if (SAMCompany.lnkNewPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompany.lnkNewPanelAuthPaymentProfile().click();
				} else {
					do {
						// The payment branch waits for the view link before clicking, and it does
						// not confirm each deletion.
						SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1)
								.waitForVisibility(Log.giAutomationShortTO);
						SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPmntProfileSectionHeader, 1).click();
						SAMCompany.btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeletePreviewProfile().click();
						SAMCompany.btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
						SAMCompany.btnDeleteSubmitProfile().click();
					} while (!SAMCompany.lnkNewPanelAuthPaymentProfile().isVisible());
					SAMCompany.lnkNewPanelAuthPaymentProfile().click();
				}
			}
			SAMCompany.btnAddAlternatePanel().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnAddAlternatePanel().click();
			SAMCompany.btnAddAnotherTier().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addPanelAndTier()");
		}
	}

	/**
	 * The parameter shadows the field of the same name. A null or empty profile name leaves the
	 * name field as it is, so an edited profile keeps its current name.
	 */
	public void submitPanelAuthProfile(Map<String, String> hmCreatePanelAuthEFD) {

		try {
			SAMCompany.tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			if (hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName) != null
					&& !hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName).equals("")) {
				SAMCompany.tfProfileName().setText(hmCreatePanelAuthEFD.get(SAMCompany.sHmProfileName));
			}

			// Throws if the tier count is missing or not numeric; the exception is caught and
			// logged below.
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get(SAMCompany.sHmNoOfTiers));

			// Only two tiers of amounts exist, so the tier count must be 0 to 2. A larger count
			// indexes past these arrays, throws, and the exception is logged.
			String[] minAmounts = new String[] { hmCreatePanelAuthEFD.get(SAMCompany.sHmMinAmtTier1),
					hmCreatePanelAuthEFD.get(SAMCompany.sHmMinAmtTier2) };
			String[] maxAmounts = new String[] { hmCreatePanelAuthEFD.get("MaxAmtTier1"),
					hmCreatePanelAuthEFD.get("MaxAmtTier2") };

			// Amount fields are addressed by zero-based string index, so tier 1 uses "0" and tier
			// 2 uses "1".
			for (int iCounter = 0; iCounter < iNoOfTiers; iCounter++) {
				SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				SAMCompany.tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
			}

			// An empty payment type (EFD rows) skips the checkboxes. Otherwise Repetitive "Y",
			// ignoring case, ticks repetitive and any other value ticks non-repetitive.
			if (!(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType).equals(""))) {
				if (hmCreatePanelAuthEFD.get(SAMCompany.sHmRepetitive).equalsIgnoreCase("Y")) {
					SAMCompany.chkRepetitivePayment(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType)).check(); // Tick
																													// Repetitive
																													// Payment
																													// check
																													// box
				} else {
					SAMCompany.chkNonRepetitivePayment(hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType)).check(); // Tick
																													// Non-Repetitive
																													// Payment
																													// check
																													// box
				}
			}

			Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
			SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup));
			// Dropdowns 6 and 11 are filled only when visible, both with AuthGroup2, so a form
			// without them still submits.
			if (SAMCompany.lstSelectAuthLevel(6).isVisible()) {
				Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
				SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
			}
			if (SAMCompany.lstSelectAuthLevel(11).isVisible()) {
				Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
				SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
			}
			// Submit is clicked only when no error table shows after preview. Error cases
			// therefore stay on the page with the messages that verifyErrorMsgs looks for.
			SAMCompany.btnPreviewProfile().click();
			if (!SAMCompany.tblErrorMsg().isVisible()) {
				SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitProfile().click();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in populatePanelAuthProfile()", e);
		}
	}

	/**
	 * For the current payment type it checks a form with one user, submits a profile with both
	 * users, then removes both users and checks the blank dropdowns. A payment form is left open
	 * for the caller.
	 */
	public void verificationNonEFDPanelAuthProfile() {

		try {
			
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
			addPanelAndTier(sNonEFD);
			verifyGroupInAuthList(lstAuthValuesA);
			SAMCompany.btnCancelProfile().click();
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
			addPanelAndTier(sNonEFD);
			verifyGroupInAuthList(lstAuthValuesAB);
			submitPanelAuthProfile(hmCreatePanelAuthEFD);
			
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
			addPanelAndTier(sNonEFD);
			verifyGroupInAuthList(lstAuthValuesBlank);
			
		} catch (Exception e) {

			Log.errorHandler("Error occurred in the VerifyPaneAuthGroupsEditProfile method : ", e);

		}
	}
	
	/**
	 * Opens the saved profile from the payment list for sPaymentType, using position 1 for a
	 * repetitive row and 2 otherwise. It expects "A", then "A" and "B", then blank, as users are
	 * added and removed. It ends by checking the tier errors on preview.
	 */
	public void verificationNonEFDEditPanelAuthProfile(String sPaymentType){
		try {
			
			int iRepeatIndex;
			
			if(hmCreatePanelAuthEFD.get(SAMCompany.sHmRepetitive).equalsIgnoreCase("Y")) {
				iRepeatIndex=1;
			}
			else {
				iRepeatIndex=2;
			}
			// Sets the alternate and second tier dropdowns to index 1 for the initial save; index
			// 2 is used later when editing with both groups populated.
			hmCreatePanelAuthEFD.put(SAMCompany.sHmAuthGroup2, "1");
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sAdd);
			addPanelAndTier(sNonEFD);
			submitPanelAuthProfile(hmCreatePanelAuthEFD);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex)
					.waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();
			verifyGroupInAuthList(lstAuthValuesA);
			SAMCompany.btnCancelProfile().click();
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sAdd);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex)
					.waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, sPaymentType, iRepeatIndex).click();
			verifyGroupInAuthList(lstAuthValuesAB);
			Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1");
			SAMCompany.lstSelectAuthLevel(1).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup));
			hmCreatePanelAuthEFD.put(SAMCompany.sHmAuthGroup2, "2");
			if (SAMCompany.lstSelectAuthLevel(6).isVisible()) {
				Log.logScriptInfo("Add groups to 'Authorization Level' in Tier1-Alternate Panel");
				SAMCompany.lstSelectAuthLevel(6).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
			}
			if (SAMCompany.lstSelectAuthLevel(11).isVisible()) {
				Log.logScriptInfo("Add groups to 'Authorization Levels' in Tier2");
				SAMCompany.lstSelectAuthLevel(11).selectByIndex(hmCreatePanelAuthEFD.get(SAMCompany.sHmAuthGroup2));
			}
			SAMCompany.btnPreviewProfile().click();
			if (!SAMCompany.tblErrorMsg().isVisible()) {
				SAMCompany.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitProfile().click();
			}
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[0], UOBSetup.gsUOBCorpFirstUser, SAMCompany.sRemove);
			ManageGroupUsers(SAMCompany.sPanelAuthGroups[1], UOBSetup.gsUOBCorpSecondUser, SAMCompany.sRemove);
			// The final reopen reads the payment type from the map rather than from sPaymentType.
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType), iRepeatIndex)
					.waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.lnkViewPanelAuthProfile(SAMCompany.sPanelAuthPaymentListHeader, hmCreatePanelAuthEFD.get(SAMCompany.sHmPaymentType), iRepeatIndex).click();
			verifyGroupInAuthList(lstAuthValuesBlank);
			// Previewing with no users in the groups must raise both tier errors; Cancel then
			// leaves the form without submitting.
			SAMCompany.btnPreviewProfile().click();
			Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier1, Log.giAutomationLongTO, true);
			Browser.validateTextExists(SAMCompany.sPanelAuthErrorTier2, Log.giAutomationLongTO, true);
			SAMCompany.btnCancelProfile().click();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the verificationNonEFDEditPanelAuthProfile method : ", e);
		}	
	}

	/**
	 * Tear Down for the entire script.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests to close the log.
		Log.terminate();
	}
}
