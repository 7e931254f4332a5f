/*
 * Checks in SAM that panel authorization profiles are rejected with the expected error text for a
 * USD corporate company. setUp fills the static Log fields and loads the UOBSetup properties; the
 * test relies on both. The test updates the company's COS settings and adds the first corporate
 * user to panel group A in the OB application, then returns to SAM. Four cases follow: an EFD
 * profile, then US wire, PPD and CCD payment profiles. Each case submits eight spreadsheet rows
 * and compares the message panel with the row's expected message. Each case has its own try/catch,
 * so one failing case is logged and the next still runs.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class SAMPanelAuthProfileUSDCreate {

	@BeforeClass
	public static void setUp() throws Exception {
		// In the array from Thread.getStackTrace, element 1 is the frame of setUp, so this gives
		// the fully qualified name of this test class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test validates Panel Auth Profile creation in SAM for USD company";
		Log.gsScriptAuthor = "Jordan Sample";
		// Dots become backslashes, so "uob.scripts.sam.company.SAMPanelAuthProfileUSDCreate"
		// becomes "uob\scripts\sam\company\SAMPanelAuthProfileUSDCreate". It is appended straight
		// to the project path with no separator added here.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after the script name, description, author and test area are set, so initialization
		// can see them.
		Log.initialize();
		Log.logBanner("Setup for validating Panel Auth Profile creation in SAM for USD company");
		Browser.start();
		// The corporate ID, user and SAM credentials that the test reads come from these
		// properties, so they must be loaded before the test runs.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSAMPanelAuthProfileUSDCreate() {
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		String sTESTDATA_PROFILE_FILENAME = "PanelAuthorizationProfile";
		String sTESTDATA_COS_SHEETNAME = "updatecos";
		String sTESTDATA_EFD_SHEETNAME = "EFDProfile";
		String sTestDescription ="SAMPanelAuthProfile: ";

		try {
			String sProfileName = "";

			// The row number is passed as a string; row "3" of the updatecos sheet holds the COS
			// values for this run.
			Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, "3");
			// Overwrites any companyID from the sheet with the configured corporate ID.
			hmCOSDetails.put("companyID", UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// Switches to the OB application to add the panel group, then logs back into SAM
			// because every case below works in SAM.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.addUserPanelAuthGroups(UOBSetup.gsUOBCorpFirstUser, SAMCompany.sPanelAuthGroupA);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			Log.startTestCase("SAMPanelAuthProfile: TC#1_SAM_PanelAuth_Create_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce1_GBS-33600");
			try {
				// Clears this company's existing EFD profiles before the eight creation attempts.
				SAMCompany.delExistingAuthEFDProfile(UOBSetup.gsUOBCorpId);
				// Reads rows 1 to 8 of the EFDProfile sheet, since iCounter + 1 turns 0..7 into
				// the strings "1".."8".
				for (int iCounter = 0; iCounter < 8; iCounter++) {
					Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME,
							sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter + 1));

					// A new date-based name on every row keeps submissions apart and is
					// substituted into the expected message.
					sProfileName = "Profile" + Randomize.genDateBasedRandVal();
					hmCreatePanelAuth.put("ProfileName", sProfileName);
					// The CreationErrorMessage cell is a format template. If the column is absent,
					// get returns null and String.format throws NullPointerException. The catch
					// then ends this case.
					String sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
					SAMCompany.addPanelAuthEFDProfileSAM(hmCreatePanelAuth);

					// Each line of the panel text becomes one array element.
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					// A "-" in the template marks a line break. For example, "Invalid amount for
					// %s-Max amount invalid" with "ProfileX" gives the two expected lines "Invalid
					// amount for ProfileX" and "Max amount invalid".
					String[] messagesRequired = sMessage.split("-");;
					
					// Arrays.equals passes only if both arrays have the same length and every line
					// matches exactly, in order.
					if (Arrays.equals(messagesDisplayed, messagesRequired)){
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					}
					else {
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
					}
				}

			} catch (Exception e) {
				// An exception stops the rows that remain in this case only. TC#2 still starts
				// afterwards.
				Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#1_SAM_PanelAuth_Create_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce1_GBS-33600", e);
			}

			Log.startTestCase("SAMPanelAuthProfile: TC#2_SAM_PanelAuth_Create_Profile_NonRepandRep_USWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier 1 and Tier 2_Sce1_GBS-33600");
			try {
				// Before its loop, the case goes back to the companies list and reselects the
				// company by ID. The loop does not navigate between rows.
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				
				for (int iCounter = 0; iCounter < 8; iCounter++) {
					// These payment-profile cases read the same eight EFDProfile rows and expected
					// messages as TC#1.
					Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME,
							sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter + 1));

					sProfileName = "Profile" + Randomize.genDateBasedRandVal();
					String sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
					// The key here is CompanyId, which is spelled differently from companyID in
					// the COS map.
					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					hmCreatePanelAuth.put("ProfileName", sProfileName);
					// Sets both the repetitive and non-repetitive US wire flags to "Yes", so the
					// US wire types go into the submitted profile.
					hmCreatePanelAuth.put("USWireRep", "Yes");
					hmCreatePanelAuth.put("USWireNonRep", "Yes");
					SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					String[] messagesRequired = sMessage.split("-");;
					
					if (Arrays.equals(messagesDisplayed, messagesRequired)){
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					}
					else {
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
					}
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#2_SAM_PanelAuth_Create_Profile_NonRepandRep_USWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier 1 and Tier 2_Sce1_GBS-33600", e);
			}

			Log.startTestCase("SAMPanelAuthProfile: TC#3_SAM_PanelAuth_Create_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier 1 and Tier 2_Sce1_GBS-33600");
			try {
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				
				for (int iCounter = 0; iCounter < 8; iCounter++) {
					Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME,
							sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter + 1));
					sProfileName = "Profile" + Randomize.genDateBasedRandVal();
					String sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					hmCreatePanelAuth.put("ProfileName", sProfileName);
					// Same flow as TC#2, but with both PPD flags set.
					hmCreatePanelAuth.put("PPDRep", "Yes");
					hmCreatePanelAuth.put("PPDNonRep", "Yes");
					SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					String[] messagesRequired = sMessage.split("-");;
					
					if (Arrays.equals(messagesDisplayed, messagesRequired)){
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					}
					else {
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
					}
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#3_SAM_PanelAuth_Create_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier 1 and Tier 2_Sce1_GBS-33600", e);
			}

			Log.startTestCase("SAMPanelAuthProfile: TC#4_SAM_PanelAuth_Create_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier 1 and Tier 2_Sce1_GBS-33600");
			try {
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				
				for (int iCounter = 0; iCounter < 8; iCounter++) {
					Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME,
							sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter + 1));

					sProfileName = "Profile" + Randomize.genDateBasedRandVal();
					String sMessage = String.format(hmCreatePanelAuth.get("CreationErrorMessage"), sProfileName);
					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					hmCreatePanelAuth.put("ProfileName", sProfileName);
					// Same flow as TC#2, but with both CCD flags set.
					hmCreatePanelAuth.put("CCDRep", "Yes");
					hmCreatePanelAuth.put("CCDNonRep", "Yes");
					SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					String[] messagesRequired = sMessage.split("-");;
					
					if (Arrays.equals(messagesDisplayed, messagesRequired)){
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					}
					else {
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
					}
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in SAMPanelAuthProfile: TC#4_SAM_PanelAuth_Create_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier 1 and Tier 2_Sce1_GBS-33600", e);
			}

		} catch (Exception e) {
			// Catches failures in the COS update, the logins or the group assignment. Such a
			// failure skips all four cases.
			Log.errorHandler("Error occurred in testSAMPanelAuthProfileUSDCreate", e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after the test.
		Log.terminate();
	}

}
