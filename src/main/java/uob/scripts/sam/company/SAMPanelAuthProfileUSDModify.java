/*
 * Checks, for the configured corporate company, which messages SAM shows when panel authorization
 * profiles are edited. setUp starts the browser and loads the shared settings. The test then
 * updates the company's COS settings, adds panel auth group A to the first corporate user through
 * OBCommon, and logs back into SAM for four cases: an electronic file delivery profile, then
 * payment profiles with PPD, CCD and international wire flags set to Yes. Each case creates a
 * profile from row 8 under a new random name, applies rows 1 through 8 as edits, and compares the
 * message panel with the formatted ModificationErrorMessage of each row.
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

/**
 * The class has no fields of its own; the steps share state only through static fields of Log and
 * UOBSetup, which setUp fills before the test method runs.
 */
public class SAMPanelAuthProfileUSDModify {
	/**
	 * Initialize variables.
	 * 
	 * @throws Exception
	 */
	@BeforeClass
	public static void setUp() throws Exception {

		// Element 0 of the stack trace is normally getStackTrace itself, so element 1 is setUp,
		// and its class name is the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "This test validates Panel Auth Profile modification in SAM for USD company";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots become backslashes and are appended straight to the project path, so
		// "uob.scripts.sam.company.SAMPanelAuthProfileUSDModify" adds
		// "uob\scripts\sam\company\SAMPanelAuthProfileUSDModify".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for validating Panel Auth Profile modification in SAM for USD company");

		Browser.start();
		// The test reads the corporate ID, the users and the passwords from UOBSetup fields, so
		// this load must run before the test method.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Verify Panel Auth Profile modification in SAM for USD company.
	 */
	@Test
	public void testSAMPanelAuthProfileUSDModify() {
		// All four cases read the EFDProfile sheet, including the three that create payment
		// profiles.
		String sTESTDATA_COS_FILENAME = "ConfigurationCOS",sTESTDATA_PROFILE_FILENAME = "PanelAuthorizationProfile";
		String sTESTDATA_COS_SHEETNAME = "updatecos", sTESTDATA_EFD_SHEETNAME = "EFDProfile";
		String  sProfileName;
		String sTestDescription = "SAMPanelAuthProfile: ";

		try {
			
			// Each case assigns a fresh name before it formats any message, so this empty value is
			// never used in a comparison.
			sProfileName = "";
			// Row "3" of the updatecos sheet is returned as a map keyed by column name, and
			// companyID is then overwritten so the update applies to the configured company
			// whatever the sheet holds.
			Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
				
			//set company id
			hmCOSDetails.put("companyID", UOBSetup.gsUOBCorpId);
			//Update COS
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// The COS update runs in its own SAM session, which ends before the OBCommon login
			// below.
			SAMCommon.logoutSAM();
			
			//Assign panel auth group A to first user of company in OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.addUserPanelAuthGroups(UOBSetup.gsUOBCorpFirstUser,
					SAMCompany.sPanelAuthGroupA);		
			OBCommon.logoutApp();
			
			// This SAM session stays open through all four cases. They move between pages within
			// it, and the method never logs out.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// ****************************************************************//
			// TC#1_SAM_PanelAuth_Modify_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2
			// ****************************************************************//
			Log.startTestCase(sTestDescription + "TC#1_SAM_PanelAuth_Modify_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600");
			try {
				// Row 8 serves as the creation data and is also the last row applied as an edit in
				// the loop below.
				Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
				//set company id
				hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
				//Random number generation	
				sProfileName = "Profile"+Randomize.genDateBasedRandVal();
				// "Profile" plus a date-based random value gives each case its own profile name,
				// which the edit messages below are formatted with.
				hmCreatePanelAuth.put("ProfileName", sProfileName);
				//delete existing profile
				SAMCompany.delExistingAuthEFDProfile(UOBSetup.gsUOBCorpId);
				//Create Profile
				SAMCompany.addPanelAuthEFDProfileSAM(hmCreatePanelAuth);
				
				// iCounter + 1 selects the sheet row, so iCounter 0 reads row "1" and iCounter 7
				// reads row "8". Each read replaces the map, which is why CompanyId is set again
				// on every pass.
				for(int iCounter = 0;iCounter<8;iCounter++)
				{	
					//Modify Profile
					hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					// The %s in the template is replaced by the profile name. If a row has no
					// ModificationErrorMessage, String.format receives a null format and throws,
					// and the case catch then skips the remaining rows.
					String sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);
					SAMCompany.editPanelAuthEFDProfile(hmCreatePanelAuth);
					//Verify message
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					// The displayed text is split on newlines and the expected text on hyphens.
					// Arrays.equals needs the same count with equal parts in order, so an expected
					// "X-Y" matches only a panel showing "X" and "Y" on two lines.
					String[] messagesRequired = sMessage.split("-");
					if(Arrays.equals(messagesDisplayed, messagesRequired))
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					else
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
				}

			} catch (Exception e) {
				// Each case has its own catch, so an exception is logged under that case's label
				// and the next case still runs.
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "TC#1_SAM_PanelAuth_Modify_Profile_ElectronicFileDelivery_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600", e);
			}

			// ****************************************************************//
			// TC#2_SAM_PanelAuth_Modify_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2
			// ****************************************************************//
			Log.startTestCase(sTestDescription + "TC#2_SAM_PanelAuth_Modify_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600");
			try {
				// The same row 8 is used for creation, but PPDRep and PPDNonRep are forced to
				// "Yes" so the new profile has both flags enabled whatever the sheet holds.
				Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
				//Random number generation	
				sProfileName = "Profile"+Randomize.genDateBasedRandVal();
				//set company id
				hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
				hmCreatePanelAuth.put("ProfileName", sProfileName);
				//modify to enable PPDRep, PPDNonRep
				hmCreatePanelAuth.put("PPDRep", "Yes");
				hmCreatePanelAuth.put("PPDNonRep", "Yes");
					
				// The case first returns to the company page: it waits for the companies link,
				// clicks it, then searches by company ID for the configured company.
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();				
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				//Create Profile
				SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
					
				for(int iCounter = 0;iCounter<8;iCounter++)
				{	
					//Modify Profile
					hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
					// Here the message is built before CompanyId is set. The order does not
					// matter, because formatting uses only the template and the profile name.
					String sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);

					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					// The payment edit receives the profile name as a separate argument, because
					// the map read from the sheet row does not contain it.
					SAMCompany.editPanelAuthPaymentProfile(hmCreatePanelAuth, sProfileName);
					//Verify message
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					String[] messagesRequired = sMessage.split("-");
					if(Arrays.equals(messagesDisplayed, messagesRequired))
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					else
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
				}	
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "TC#2_SAM_PanelAuth_Modify_Profile_NonRepandRep_PPDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600", e);
			}
			// ****************************************************************//
			// TC#3_SAM_PanelAuth_Modify_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2
			// ****************************************************************//
			Log.startTestCase(sTestDescription + "TC#3_SAM_PanelAuth_Modify_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600");
			try {
				Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
				//Random number generation	
				sProfileName = "Profile"+Randomize.genDateBasedRandVal();
				//set company id
				hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
				hmCreatePanelAuth.put("ProfileName", sProfileName);
				//modify to enable CCDRep, CCDNonRep
				hmCreatePanelAuth.put("CCDRep", "Yes");
				// CCDRep and CCDNonRep are forced to "Yes" in the same way, so this case creates a
				// profile with those flags.
				hmCreatePanelAuth.put("CCDNonRep", "Yes");
					
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();				
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				//Create Profile
				SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
				
				for(int iCounter = 0;iCounter<8;iCounter++)
				{	
					//Modify Profile
					hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
					String sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);

					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					SAMCompany.editPanelAuthPaymentProfile(hmCreatePanelAuth, sProfileName);
					//Verify message
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					String[] messagesRequired = sMessage.split("-");
					if(Arrays.equals(messagesDisplayed, messagesRequired))
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					else
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "TC#3_SAM_PanelAuth_Modify_Profile_NonRepandRep_CCDACH_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600", e);
			}
			// ****************************************************************//
			// TC#4_SAM_PanelAuth_Modify_Profile_NonRepandRep_InternationalWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2
			// ****************************************************************//
			Log.startTestCase(sTestDescription + "TC#4_SAM_PanelAuth_Modify_Profile_NonRepandRep_InternationalWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600");
			try{
				Map<String, String> hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, "8");
				//Random number generation	
				sProfileName = "Profile"+Randomize.genDateBasedRandVal();
				//set company id
				hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
				hmCreatePanelAuth.put("ProfileName", sProfileName);
				//modify to enable international wire Rep, non Rep
				hmCreatePanelAuth.put("InternationalWireRep", "Yes");
				// Both international wire flags are forced to "Yes" before the profile is created.
				hmCreatePanelAuth.put("InternationalWireNonRep", "Yes");
					
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();				
				SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, UOBSetup.gsUOBCorpId);
				//Create Profile
				SAMCompany.addPanelAuthPaymentProfileSAM(hmCreatePanelAuth);
				
				for(int iCounter = 0;iCounter<8;iCounter++)
				{	
					//Modify Profile
					hmCreatePanelAuth = Excel.getXlsRowDataAsMap(sTESTDATA_PROFILE_FILENAME, sTESTDATA_EFD_SHEETNAME, Integer.toString(iCounter+1));
					String sMessage = String.format(hmCreatePanelAuth.get("ModificationErrorMessage"), sProfileName);

					hmCreatePanelAuth.put("CompanyId", UOBSetup.gsUOBCorpId);
					SAMCompany.editPanelAuthPaymentProfile(hmCreatePanelAuth, sProfileName);
					//Verify message
					String[] messagesDisplayed = SAMCompany.stMessagePanel().getText().split("\n");
					String[] messagesRequired = sMessage.split("-");
					if(Arrays.equals(messagesDisplayed, messagesRequired))
						Log.logScriptInfo("Proper Message is displayed: "+sMessage);
					else
						Log.errorHandler("Incorrect message is displayed: "+SAMCompany.stMessagePanel().getText());
				}	
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "TC#4_SAM_PanelAuth_Modify_Profile_NonRepandRep_InternationalWire_NOTCreated_MoreThan2Digits_AfterDecimal_MaxandMin_Amount_CorporationCurrency_USD_Tier1andTier2_Sce2_GBS-33600", e);
			}
				
		} catch (Exception e) {
			// The outer catch covers only the steps before the first case (COS update, group
			// assignment and SAM login); a failure there skips all four cases.
			Log.errorHandler("Error occurred in testSAMPanelAuthProfileUSDModify", e);
		}
	}

	/**
	 * Perform cleanup.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Cleanup only terminates logging; this method does not close the browser or the SAM
		// session.
		Log.terminate();
	}
}
