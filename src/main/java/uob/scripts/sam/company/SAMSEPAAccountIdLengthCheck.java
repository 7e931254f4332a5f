/*
 * Creates and then resubmits an IBAN-type account identifier for the configured company in SAM,
 * once per spreadsheet row: 33 SEPA rows, then 29 non-SEPA rows. setUp starts the browser, loads
 * settings and logs into SAM, and the test opens the account edit page once. For each row it
 * checks that the identifier's length matches the row's FieldLength. It then deletes the existing
 * identifier, creates the new one, checks that a link with that text appears, opens it, resubmits
 * the same value and checks the link again.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

public class SAMSEPAAccountIdLengthCheck {
	/**
	 * Initialize variables.
	 * 
	 * @throws Exception
	 */
	@BeforeClass
	public static void setUp() throws Exception {

		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "This test verifies length of IBAN identifiers for SEPA account identifiers in SAM";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for verifiying length of IBAN identifiers for SEPA account identifiers in SAM");

		Browser.start();
		UOBSetup.loadUOBProperties();

		// Login happens in setUp, so the test begins inside a SAM session; tearDown does not log
		// out.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	}

	/**
	 * Validation of creating and editing Account IDs of the IBAN identifier
	 * type with the identifier field length for SEPA and Non-SEPA countries.
	 */
	@Test
	public void testSAMSEPAAccountIdLengthCheck() {
		String sTESTDATA_FILENAME = "AdditionalAccountIdentifier", 
			   sTESTDATA_NonSEPACountries_SHEETNAME = "NonSEPACountries",
			   sTESTDATA_SEPACountries_SHEETNAME = "SEPACountries";
		String sTestDescription = "SAMConfigAdditionalAcctIdentifier: ";
		// These counts decide how many sheet rows are read. Rows past them are ignored, so the
		// counts must match the sheets.
		int iNoOfSEPACountries = 33;
		int iNoOfNonSEPACountries = 29;
		
		try {			
			// The page is opened only once, so each row relies on the browser still being on this
			// page after the previous submit.
			SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
			
			for (int iCounter = 1; iCounter <= iNoOfSEPACountries; iCounter++){
				// Unlike getXlsRowDataAsMap, this reader takes an int row number. The first data
				// row is 1.
				Map<String, String> hmSEPACountries = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEPACountries_SHEETNAME, iCounter);
				String sCountry = hmSEPACountries.get("Country");
				String sCountryIBAN = hmSEPACountries.get("Identifier");
				// This runs before the row's own try. If a row has no Identifier, length() throws,
				// the outer catch runs, and all remaining rows are skipped.
				int iFieldLength = sCountryIBAN.length();
				Log.startTestCase(sTestDescription + "TC#" + iCounter + "_SAM Config_AddAccountIdentifier_FieldLength_"+sCountry+"_UI_I3_UOB5.1.2");
				try{
					//Field length validation
					if (iFieldLength == Integer.parseInt(hmSEPACountries.get("FieldLength"))){
						
						SAMCompanyAccountsApplib.delExistingAccountIdentifier();
						
						SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN);

						// The identifier text showing up as a link counts as proof that it was
						// created; the check waits up to the long automation timeout.
						if (Browser.linkExists(sCountryIBAN, Log.giAutomationLongTO))
							Log.logScriptInfo("Account identifier is created successfully for " + sCountry + " with field length as " + iFieldLength);
						else
							Log.errorHandler("Account identifier is not created for " + sCountry +" with field length as " + iFieldLength);						

						// The edit submits the identifier unchanged, so this check shows that
						// resubmitting a value of this length is accepted.
						Browser.click(sCountryIBAN);
						SAMCompanyAccountsApplib.tfIdentifier().waitForVisibility(Log.giAutomationLongTO);
						SAMCompanyAccountsApplib.tfIdentifier().setText(sCountryIBAN);
						SAMCompanyAccountsApplib.btnSubmit().click();

						if (Browser.linkExists(sCountryIBAN,Log.giAutomationLongTO))
							Log.logScriptInfo("Account identifier is edited successfully for " + sCountry + " with field length as " + iFieldLength);
						else
							Log.errorHandler("Account identifier is not edited for " + sCountry + " with field length as " + iFieldLength);
					}
					else
						Log.errorHandler("Identifier provided in the sheet is not of length =" + hmSEPACountries.get("FieldLength"));
				}
				catch(Exception e){
					Log.errorHandler("Error occurred in " + sTestDescription + "TC#" + iCounter +"_SAM Config_AddAccountIdentifier_FieldLength_"+sCountry+"_UI_I3_UOB5.1.2", e);
				}
			}
				
			for (int iCounter = 1; iCounter <= iNoOfNonSEPACountries; iCounter++){
				Map<String, String> hmNonSEPACountries = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_NonSEPACountries_SHEETNAME, iCounter);
				String sCountry = hmNonSEPACountries.get("Country");
				String sCountryIBAN = hmNonSEPACountries.get("Identifier");
				int iFieldLength = sCountryIBAN.length();
				// Non-SEPA case numbers continue after the SEPA ones, so non-SEPA row 1 is
				// reported as TC#34.
				Log.startTestCase(sTestDescription + "TC#" + (iCounter + iNoOfSEPACountries) + "SAM Config_AddAccountIdentifier_FieldLength_"+sCountry+"_UI_I3_UOB5.1.2");

				try{
					//Field length validation
					if (iFieldLength == Integer.parseInt(hmNonSEPACountries.get("FieldLength"))){
						
						SAMCompanyAccountsApplib.delExistingAccountIdentifier();
						
						SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sIBANIdentifierType, sCountryIBAN);
					
						if (Browser.linkExists(sCountryIBAN, Log.giAutomationLongTO))
							Log.logScriptInfo("Account identifier is created successfully for " + sCountry + " with field length as " + iFieldLength);
						else
							Log.errorHandler("Account identifier is not created for " + sCountry +" with field length as " + iFieldLength);	

						Browser.click(sCountryIBAN);
						SAMCompanyAccountsApplib.tfIdentifier().waitForVisibility(Log.giAutomationLongTO);
						SAMCompanyAccountsApplib.tfIdentifier().setText(sCountryIBAN);
						SAMCompanyAccountsApplib.btnSubmit().click();
						
						if (Browser.linkExists(sCountryIBAN, Log.giAutomationLongTO))
							Log.logScriptInfo("Account identifier is edited successfully for " + sCountry + " with field length as " + iFieldLength);
						else
							Log.errorHandler("Account identifier is not edited for " + sCountry + " with field length as " + iFieldLength);
					}
					else
						Log.errorHandler("Identifier provided in the sheet is not of length =" + hmNonSEPACountries.get("FieldLength"));
				}
				catch(Exception e){
					Log.errorHandler("Error occurred in " + sTestDescription + "TC#" + (iCounter + iNoOfSEPACountries) + "SAM Config_AddAccountIdentifier_FieldLength_"+sCountry+"_UI_I3_UOB5.1.2", e);
				}
			}
				
		} catch (Exception e) {
			// This outer catch also ends the test if opening the edit page fails or a row breaks
			// before its inner try.
			Log.errorHandler("Error occurred in testSAMSEPAAccountIdLengthCheck", e);
		}
	}

	/**
	 * Perform cleanup.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Only logging is closed here; the browser and the SAM session remain as the test left
		// them.
		Log.terminate();
	}
}
