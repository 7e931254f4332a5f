/*
 * JUnit test that saves a PPD payment as incomplete while company prefunding is enabled and checks
 * the partial-save message. The test applies advance default settings, reads row 1 from the PPD
 * and recipient sheets, logs into SAM and turns prefunding on. It then calls PrefundEnbldPPD,
 * which sets a real-time ACH schedule, leaves SAM, logs into the corporate app as the first user,
 * fills the payment, adds a recipient and saves it incomplete. Afterwards the test logs into SAM
 * again to turn prefunding off. The static maps are filled by the test and handed to the helper.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.sam.operations.SAMOperations;

/**********************************************************
 * Description: - This test case verifies that no funds transfer takes place when
 * user opts to save the payment as incomplete when pre-funding is enabled
  *********************************************************/
public class ACHPrefundEnblSaveIncomplete {
	/**
	 * Workbook and sheet names. Both sheets are read at row 1.
	 */
	public static final String sTESTDATA_FILENAME = "PrefundEnablePPDSaveIncomplete";
	public static final String sTESTDATA_RECIPIENTLIST_SHEETNAME = "Recipient Data";
	public static final String sTESTDATA_PPDDATA_SHEETNAME = "PPD DATA";
	
	/**
	 * Static maps set in the test method and passed explicitly to the static helper.
	 */
	static Map<String, String> hmPPDData;
	static Map<String, String> hmRecipientData;

	@Before
	public void setUp() throws Exception {

		// Variables holding Script name, author information and test area
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Case Description: - This test case verifies that no funds transfer takes place when user opts to "
				+ "save the payment as incomplete when pre-funding is enabled ";
		Log.gsScriptAuthor = "Jordan Ellis";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initializing
		Log.initialize();
		Log.logBanner("Test Save Incomplete Pre-funding enabled Transaction");
		Browser.start();
		
		// Loading Properties
		UOBSetup.loadUOBProperties();
	}

	// ================================================================================//
	// Title : testPrefundingEnabled //
	// Arguments : None //
	// Return Value : None //
	// Description : Saves a PPD payment as incomplete with pre-funding enabled //
	// ================================================================================//
	@Test
	public void testPrefundingEnabled() {
		Log.startTestCase("Test Case Description: - This test case verifies that no funds transfer takes place when user opts to "
				+ "save the payment as incomplete when pre-funding is enabled 3.7R2_I2_ACH_PrefundingEnabled_SaveIncomplete");
		try {
			// Default settings are applied before the prefunding flag is changed.
			SAMCommon.setAdvanceDefaultSettings();
			hmPPDData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PPDDATA_SHEETNAME, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTLIST_SHEETNAME, 1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The SAM session opened just above must still be active when PrefundEnbldPPD starts,
			// because its first step clicks the SAM Operations link.
			SAMHome.setCompanyPrefunding(true);
			PrefundEnbldPPD(hmPPDData,hmRecipientData);
			// A fresh SAM login is needed because the helper exits SAM and ends in the corporate
			// app.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMHome.setCompanyPrefunding(false);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testPrefundingEnabled.", e);
		}
	}
	/**
	 * Expects an open SAM session on entry and leaves the corporate app logged in on exit.
	 */
	public static void PrefundEnbldPPD(Map<String, String> hmPPDData,Map<String, String> hmRecipientData)
	{
		try
		{	
			SAMOperations.lnkOperations().click();
			// Each link is awaited for up to the medium timeout before it is clicked, so
			// navigation keeps pace with page loads.
			SAMOperations.lnkSchedules().waitForExistence(Log.giAutomationMedTO);
			SAMOperations.lnkSchedules().click();
			SAMOperations.lnkACHPayments().waitForExistence(Log.giAutomationMedTO);
			SAMOperations.lnkACHPayments().click();
			SAMOperations.tfRealTime().waitForExistence(Log.giAutomationMedTO);
			// Real time is selected before the two time fields are filled from the "Real Time
			// Start" and "Real Time" columns.
			SAMOperations.rbRealTime().click();
			SAMOperations.tfRealTimeStartTime().setText(hmPPDData.get("Real Time Start"));
			SAMOperations.tfRealTime().setText(hmPPDData.get("Real Time"));
			// The schedule is saved only after preview followed by submit; the wait that follows
			// confirms the return to the ACH payments page.
			SAMOperations.btnPreviewScheduleACH().click();
			SAMOperations.btnSubmitScheduleACH().waitForExistence(Log.giAutomationMedTO);
			SAMOperations.btnSubmitScheduleACH().click();
			SAMOperations.lnkACHPayments().waitForExistence(Log.giAutomationMedTO);
			
			//Logout SAM
			SAMCommon.lnkSAMExit().click();
			// Seeing the SAM user name field confirms the exit finished before the corporate URL
			// loads.
			SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationMedTO);
			 
			//Login to Advance	
			Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationMedTO);	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Creating PPD Payment
			UOBAchPayments.lnkPayment().mouseOver();
			// Pauses for the normal timeout after the hover so the payment menu is shown before
			// the click.
			Platform.sleep(Log.giAutomationNormalTO);
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkPPD().click();
			UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfCompEntDesc().setText(hmPPDData.get("Company Description"));
			// The spreadsheet cells hold list indexes, not visible option text.
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmPPDData.get("Originating Account"));
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmPPDData.get("Originating ACH Company ID"));
			// The effective date is generated in MM/dd/yyyy form at run time, not read from the
			// sheet.
			UOBAchPayments.tfEffectivDate().setText(Randomize.genDateBasedonFormat("MM/dd/yyyy"));
			ACH_Advance_Payments.stFrequency_CreatEditpaymentpage().click();
			
			//Adding recipient details
			UOBAchRecipient.addRecipientAch(hmRecipientData);
			
			//Click on Save incomplete and Validation
			UOBAchPayments.tfCompEntDesc().waitForExistence(Log.giAutomationMedTO);
			// Save incomplete is pressed after the recipient is added, so the saved draft includes
			// that recipient.
			UOBAchPayments.btnSaveIncomplete().click();
			// Builds the expected text from the description cell; a description of Payroll gives
			// "Payroll has been partially saved.".
			String sMessage =hmPPDData.get("Company Description")+" has been partially saved.";
			Browser.validateTextExists(sMessage, Log.giAutomationMedTO);
		} 
		catch (Exception e) 
		{
			// Logged and not rethrown, so the test method goes on to its SAM login and the
			// prefunding reset.
			Log.errorHandler("Error occurred in testPrefundingEnabled.", e);
		}
	}

	// ================================================================================//
	// Title : tearDown //
	// Arguments : None //
	// ReturnValue : None //
	// Description : Cleaning up logs //
	// ================================================================================//
	@After
	public void tearDown() throws Exception {
		// Terminate logs
		Log.terminate();
	}
}
