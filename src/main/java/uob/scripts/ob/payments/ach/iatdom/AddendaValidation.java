/*
 * A JUnit test that checks addenda on ACH payments. It first applies COS defaults through the SAM
 * admin app using CCD row 1, then logs into the online banking app and runs four CCD flows and
 * four IAT domestic flows. Each flow has its own try block, so a failure is logged and the next
 * flow still runs. The outer catch covers the SAM setup and the login. The CCD flows reach the
 * payment page through navigateToCCDPayment. The IAT flows navigate inline and give each payment
 * fresh random values.
 */
package uob.scripts.ob.payments.ach.iatdom;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;

public class AddendaValidation {

	public static final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	public static final String sTESTDATA_PAYMENT_SHEETNAME = "CCD";
	public static final String sTESTDATA_PAYMENT_IATDOM = "IatDom";

	/**
	 * Static maps that most flows reassign from the sheets; a flow that does not reload them keeps
	 * the previous flow's data.
	 */
	static Map<String, String> hmPayment, hmAddRecipient;

	/**
	 * Set once before the CCD flows and added to the first CCD and first IAT flow labels only.
	 */
	String sTestCaseDescription;

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Validates that addenda can be created, edited and deleted.";
		Log.gsScriptAuthor = "Taylor Brown";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Validates that addenda can be created, edited and deleted.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAddendaValidation() throws BiffException, IOException
	{
		try
		{
			// SAM defaults and the COS configuration must be set, and SAM logged out, before the
			// online banking login.
			SAMCommon.setAdvanceDefaultSettings();
			// Row keys are passed as strings here; this CCD row 1 is used only for the SAM
			// configuration and is then replaced.
			hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "CCD", "1");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmPayment);
			SAMCommon.logoutSAM();

			sTestCaseDescription = "Validates that addenda can be created, edited and deleted.";
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// CCD flow 1 uses payment row 7 with recipient row 1.
			hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "CCD", "7");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Recipient", "1");

			Log.startTestCase(
					"Test Case description: - " + sTestCaseDescription + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 1");
			try
			{
				AddendaValidation.navigateToCCDPayment();
				UOBAchPayments.createCCD(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 1", e);
			}
			Log.startTestCase("Test Case description: - AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 2");
			try
			{
				hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "CCD", "8");
				AddendaValidation.navigateToCCDPayment();
				UOBAchPayments.createCCD(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0, flow2", e);
			}
			Log.startTestCase("Test Case description: - AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 3");
			// Flow 3 reloads nothing, so it repeats flow 2 with payment row 8 and recipient row 1.
			try
			{
				AddendaValidation.navigateToCCDPayment();
				UOBAchPayments.createCCD(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0, flow3.", e);
			}
			Log.startTestCase("Test Case description: - AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 4");
			try
			{
				// Flow 4 loads row 9 and calls removeAddenda instead of createCCD, covering the
				// delete case.
				hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "CCD", "9");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Recipient", "1");
				AddendaValidation.navigateToCCDPayment();
				UOBAchPayments.removeAddenda(hmPayment, hmAddRecipient);

			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0, flow4.", e);
			}
			Log.startTestCase(
					"Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 1");
			try
			{
				hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "IatDom", "1");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Recipient", "1");
				// Refreshing, then hovering the payment menu, exposes the IAT domestic link;
				// unlike navigateToCCDPayment, there is no visibility wait and no disclaimer step.
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				UOBAchPayments.lnkIATDomestic().click();
				// The same constant is passed as both length bounds, so the entry description and
				// addenda are random letters of one fixed length, new in each flow.
				hmPayment.put("CompanyEntDesc", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				hmPayment.put("Addenda", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				UOBAchPayments.createIATDom(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 script, flow1", e);
			}

			Log.startTestCase("Test Case description: - AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 2");
			try
			{
				// Flows 2 to 4 repeat flow 1 step for step; only the random entry description and
				// addenda differ.
				hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "IatDom", "1");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Recipient", "1");
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				UOBAchPayments.lnkIATDomestic().click();
				hmPayment.put("CompanyEntDesc", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				hmPayment.put("Addenda", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				UOBAchPayments.createIATDom(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 script,flow2", e);
			}

			Log.startTestCase("Test Case description: - AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 3");
			try
			{
				hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "IatDom", "1");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Recipient", "1");
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				UOBAchPayments.lnkIATDomestic().click();
				hmPayment.put("CompanyEntDesc", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				hmPayment.put("Addenda", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				UOBAchPayments.createIATDom(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0 script, flow3", e);
			}

			Log.startTestCase("Test Case description: - AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0 -- Flow 4");
			try
			{
				hmPayment = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "IatDom", "1");
				hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Recipient", "1");
				OBCommon.browserRefresh();
				UOBWires.lnkPayment().mouseOver();
				UOBAchPayments.lnkIATDomestic().click();
				hmPayment.put("CompanyEntDesc", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				hmPayment.put("Addenda", Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
				UOBAchPayments.createIATDom(hmPayment, hmAddRecipient);
			} catch (Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0,Flow4.", e);
			}
		} catch (Exception e)
		{
			Log.errorHandler("Error occurred in testAddendaValidation()", e);
		}
	}

	/**
	 * Refreshes, waits for the payment menu and hovers it, then opens CCD only if that link shows
	 * within the long timeout. If it never shows, the method returns without navigating and the
	 * caller's next step runs on the current page. Exceptions inside are passed to
	 * Log.errorHandler.
	 */
	public static void navigateToCCDPayment() throws Exception
	{
		try
		{
			OBCommon.browserRefresh();
			UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBWires.lnkPayment().mouseOver();
			if (UOBAchPayments.lnkCCD().waitForVisibility(Log.giAutomationLongTO))
			{
				UOBAchPayments.lnkCCD().click();
				// The disclaimer is accepted right after opening CCD so that the payment form can
				// be used.
				OBCommon.acceptDisclaimer();
			}

		} catch (Exception e)
		{
			Log.errorHandler("Error occurred in navigateToCCDPayment() method", e);
		}

	}

	@After
	public void tearDown() throws Exception
	{
		// Closes the run started by Log.initialize in setUp.
		Log.terminate();
	}
}
