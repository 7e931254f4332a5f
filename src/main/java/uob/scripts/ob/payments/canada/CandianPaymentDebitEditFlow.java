/*
 * Runs a JUnit browser test of editing Canadian AFT debit payments. setUp fills the static Log
 * script fields, starts logging and the browser, and loads the UOB properties; the test then
 * applies the advance settings, logs in once and runs a series of named cases. Each case creates a
 * payment, finds it by its number through advanced search, opens it, and then takes one action or
 * checks one field. The cases share the browser session and the two data maps, and each has its
 * own catch, so a failed case is logged and the next one still runs.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.wires.UOBWires;

/**
 * Canadian payements
 * 
 * @description Edit Canadian AFT payment
 */
public class CandianPaymentDebitEditFlow {
	 

	/**
	 * Method to be executed prior to the test step
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		// Set script details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Edit Canada Debit AFT Payment flow";
		Log.gsScriptAuthor = "Test Author";
		// The dotted class name becomes a backslash path appended to the project path, so a.b.C
		// gives projectPath + "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// initialize the logger
		Log.initialize();
		// The script details above are assigned before initialize runs, and the banner is written
		// only once the logger is initialized.
		Log.logBanner("Edit Canada Debit AFT Payment");

		// start the browser and load the UOB properties
		Browser.start();
		// The UOBSetup corporate id and first-user credentials are read at login, which happens
		// only after this call.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Canadian Payements : Edit AFT Payment
	 * Verify Edit Canada AFT Payment flow
	 */
	@SuppressWarnings("unused")
	@Test
	public void testCanadaAFTDebitEditFlow() 
	{
		// Catches failures outside the per-case blocks, such as settings, Excel reads or login,
		// and logs them; any cases not yet reached are then skipped.
		try 
		{
			String sTESTDATA_FILENAME;
			String sTESTDATA_SHEETNAME, sPaymentNumber, sContractRate;
			String sSetValue, sCompareValue;
			String sTESTDATA_Recipient_SHEETNAME;
			Map<String,String> hmcreatePmnt, hmRecipientInfo;
			String sRecipientName;
			String sTransType;

			sTransType = "Debit";
			// Every case assigns the payment number from the newly created payment before
			// searching, so this starting value is never read.
			sPaymentNumber = "3656007";
			// Used only by the blank-contract-number case, which fills the rate but leaves the
			// contract number empty.
			sContractRate = "1.2";
			sSetValue = null;
			sCompareValue = null;
			
			//create payment then search and try edit
			
			sTESTDATA_FILENAME = "ValidationsCreateCanadianPayment";
			sTESTDATA_SHEETNAME = "Data";
			sTESTDATA_Recipient_SHEETNAME = "Recipient";
			
			// The Canada AFT advance settings are applied before login, so they are in place for
			// the whole session.
			SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();
		
			hmcreatePmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Recipient_SHEETNAME, "1");
			// A "Rec" prefix plus a date-based random value gives each created payment a fresh
			// recipient name; put overwrites the RecipientName key in the shared map.
			sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
			hmRecipientInfo.put("RecipientName", sRecipientName);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword); 

			// The disclaimer is accepted only when it appears, so a login without it proceeds
			// unchanged.
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
			}
			hmcreatePmnt = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
			Log.startTestCase("CanadaAFT_Debit_Edit_Cancel_UOB5.1.2");
			try
			{
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				// Concatenating with "" turns whatever getPaymentNumber returns into the String
				// used for the search and the link click.
				sPaymentNumber = ""+CanadaAFTPayment.getPaymentNumber();
				// The search uses the payment type and the new number, waits for the search
				// control, then clicks the text equal to the number to open the payment for
				// editing.
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				// Cancelling the edit is expected to return to the payment center, which is
				// confirmed by its text.
				CanadaAFTPayment.lnkCancelOnCreateAFT().click();

				Browser.validateTextExists(CanadaAFTCommon.sPaymentCenter, Log.giAutomationShortTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_Cancel_UOB5.1.2.", e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_Continue_UOB5.1.2");
			try
			{
				sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
				hmRecipientInfo.put("RecipientName", sRecipientName);
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				// From this case on, the page is refreshed before searching, which starts each
				// search from a reloaded page.
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.btnContinueCreateAFT().click();
				Browser.validateTextExists(CanadaAFTCommon.sPreviewDrHeading, Log.giAutomationShortTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_Continue_UOB5.1.2.", e);
			}


			Log.startTestCase("CanadaAFT_Debit_Edit_SaveIncomple_UOB5.1.2");
			try
			{
				sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
				hmRecipientInfo.put("RecipientName", sRecipientName);
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				// Save Incomplete is checked against the same success text as a submit.
				CanadaAFTPayment.btnSaveIncompleteAFT().click();
				Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_SaveIncomple_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_Submit_UOB5.1.2");
			try
			{
				sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
				hmRecipientInfo.put("RecipientName", sRecipientName);
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);
				CanadaAFTPayment.btnContinueCreateAFT().click();
				// Continue leads to preview and Submit completes the payment; the search control
				// wait confirms the page has returned before the success text is checked.
				CanadaAFTPayment.btnSubmitAFTPayment().click();
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit,Log.giAutomationShortTO);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_Submit_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_Rate_I3_UOB5.1.2");
			try
			{
				sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
				hmRecipientInfo.put("RecipientName", sRecipientName);
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);

				// If the contract-rate option does not appear within the short timeout, row 2's
				// Payment Currency is selected to bring it up. This leaves hmcreatePmnt holding
				// row 2 data.
				if(!CanadaAFTPayment.rbContractRate().waitForVisibility(Log.giAutomationShortTO))
				{
					hmcreatePmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
					CanadaAFTPayment.lstPaymentCurrency().selectByLabel(hmcreatePmnt.get("Payment Currency"));
				}

				// Choosing a contract rate and continuing with both fields empty should produce
				// both the contract-number and contract-rate messages.
				CanadaAFTPayment.rbContractRate().click();
				CanadaAFTPayment.btnContinueCreateAFT().click();
				Browser.validateTextExists(CanadaAFTCommon.sContractNumberValidation, Log.giAutomationShortTO);
				Browser.validateTextExists(CanadaAFTCommon.sContractRateValidation, Log.giAutomationShortTO);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_Rate_I3_UOB5.1.2", e);
			}
			Log.startTestCase("CanadaAFT_Debit_Edit_BalankContractNumber_I3_UOB5.1.2");
			try
			{
				// Row 1 is reloaded because the previous case may have replaced the map with row
				// 2.
				hmcreatePmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
				sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
				hmRecipientInfo.put("RecipientName", sRecipientName);
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);

				if(!CanadaAFTPayment.rbContractRate().waitForVisibility(Log.giAutomationShortTO))
				{
					hmcreatePmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
					CanadaAFTPayment.lstPaymentCurrency().selectByLabel(hmcreatePmnt.get("Payment Currency"));
				}
				CanadaAFTPayment.rbContractRate().click();
				// The rate is filled with "1.2" and the contract number is left blank, so only the
				// contract-number message is expected.
				CanadaAFTPayment.tfContractRate().setText(sContractRate); 

				CanadaAFTPayment.btnContinueCreateAFT().click();
				Browser.validateTextExists(CanadaAFTCommon.sContractNumberValidation, Log.giAutomationShortTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_BalankContractNumber_I3_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_OriginatorShortNameValidation_I3_UOB5.1.2");
			// The input has 16 characters and the expected value is its first 15, so the check
			// passes only if the field truncates to 15.
			sSetValue = "asdfghjklzxcvbnm";
			sCompareValue = "asdfghjklzxcvbn";
			try
			{
				hmcreatePmnt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
				sRecipientName = "Rec" + Randomize.genDateBasedRandVal();
				hmRecipientInfo.put("RecipientName", sRecipientName);
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);

				CanadaAFTPayment.tfOrigShortName().setText(sSetValue);
				// The value is read back from the field. equalsIgnoreCase ignores any change of
				// case, so a field that kept all 16 characters fails the comparison and the error
				// is logged.
				sSetValue = CanadaAFTPayment.tfOrigShortName().getValue();

				if (sSetValue.equalsIgnoreCase(sCompareValue))
				{
					Log.logScriptInfo("Orginator short Name excepts only 15 characters", Log.giAutomationShortTO);
				}
				else
				{
					Log.errorHandler("Orginator short Name does not excepts only 15 characters");
				}

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_OriginatorShortNameValidation_I3_UOB5.1.2", e);
			}

			Log.startTestCase("CanadaAFT_Debit_Edit_OriginatorIDValidation_I3_UOB5.1.2");
			// The same truncation check with 11 characters in and the first 10 expected.
			sSetValue = "asdfghjklzx";
			sCompareValue = "asdfghjklz";
			try
			{
				// No new recipient name is set and no data is reloaded here, so this case reuses
				// the recipient name and the row 1 map from the previous case.
				CanadaAFTPayment.createAFTPayment(sTransType, hmcreatePmnt, hmRecipientInfo);
				sPaymentNumber = "" + CanadaAFTPayment.getPaymentNumber();
				OBCommon.browserRefresh();
				UOBWires.advancedSearchWirePayment(CanadaAFTCommon.sPaymtType, sPaymentNumber);
				UOBWires.btnAdvancedSearchPayment().waitForVisibility(Log.giAutomationShortTO);
				Browser.click(sPaymentNumber);

				CanadaAFTPayment.tfOrigID().setText(sSetValue);
				sSetValue = CanadaAFTPayment.tfOrigID().getValue();

				if (sSetValue.equalsIgnoreCase(sCompareValue))
				{
					Log.logScriptInfo("Orginator id excepts only 10 characters", Log.giAutomationShortTO);
				}
				else
				{
					Log.errorHandler("Orginator id does not excepts only 10 characters");
				}

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in test case CanadaAFT_Debit_Edit_OriginatorIDValidation_I3_UOB5.1.2", e);
			}
		}
		catch (Exception ex) 
		{
			// Reached only for failures outside the per-case try blocks.
			Log.errorHandler("Error occured in testCanadaAFTDebitEditFlow", ex);
		}
	}

	/**
	 * Method to be executed after the test step
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		// End the report entries
		Log.terminate();
	}
}
