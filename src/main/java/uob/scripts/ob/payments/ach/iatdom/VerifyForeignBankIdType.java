/*
 * Drives one JUnit test that logs into the corporate online banking app and runs a chain of
 * numbered flows against the foreign bank ID type choice on the IAT domestic payment screen. setUp
 * fills the static Log script fields, starts the browser and loads the properties. The test then
 * reads rows of the BankIdType sheet, one at a time, into a single map. It hands each row to a
 * UOBAchPayments select, absence or error-message check. All flows share one browser session and
 * one login, and each flow sits in its own try so that its exception is logged through
 * Log.errorHandler before the next flow starts.
 */
package uob.scripts.ob.payments.ach.iatdom;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.wires.UOBWires;

/**
 * The class keeps no fields of its own; the state it reads or writes lives in static fields of Log
 * and UOBSetup, and the login credentials are read from UOBSetup only after setUp has called
 * loadUOBProperties.
 */
public class VerifyForeignBankIdType
{

	@Before
	public void setUp() throws Exception
	{
		// getName gives the fully qualified class name, which becomes the script name and also the
		// basis of the test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify that banks with diffrent Foreign bank Id type";
		Log.gsScriptAuthor = "Jordan Reed";
		// Dots become backslashes and the result is appended to the project path, so
		// "uob.scripts.ob.payments.ach.iatdom.VerifyForeignBankIdType" becomes
		// "uob\scripts\ob\payments\ach\iatdom\VerifyForeignBankIdType" after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The four script fields are set before initialize is called, so they are already in place
		// when it runs.
		Log.initialize();

		///Booting for automation
		Log.logBanner("Verify that banks with diffrent Foreign bank Id type");
		// The browser is started before the properties are loaded, and the test's login and
		// navigation depend on both having happened.
		Browser.start();
		UOBSetup.loadUOBProperties();
	
	}


	/**
	 * The method declares BiffException and IOException because the first sheet read sits outside
	 * every try block, so a failure to read row 1 ends the test method instead of being logged.
	 */
	@Test
	public void testForeign_BankIDType_IATDom() throws BiffException, IOException
	{
		// This runs before login and outside the outer try, so an exception here leaves the method
		// without reaching logoutApp.
		SAMCommon.setAdvanceDefaultSettings();

		// Every flow reads from this workbook and sheet; only the row key changes, passed as a
		// string such as "1" or "15".
		final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
		final String sTESTDATA_PAYMENT_SHEETNAME = "BankIdType";
		// Row 1 is read here for flow 1 and read again inside flow 5, so both flows select the
		// same bank ID type.
		Map<String, String> hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYMENT_SHEETNAME, "1");

		try
		{
			String sTestCaseDescription = "This test case is to Verify that banks with diffrent Foreign bank Id type available for user while creating payment.";
			// Login comes before the first flow starts, so a login failure skips every flow and
			// the logout and lands in the outer catch.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
		   Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow1");
			// Each flow has the same shape: it loads its row into the shared map, navigates in
			// some flows, calls one UOBAchPayments check and catches any exception locally.
			try
			{
				//Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				// Only this first navigation waits for the IAT Domestic link and accepts the
				// disclaimer; later flows click the link directly after the payment menu.
				UOBAchPayments.lnkIATDomestic().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkIATDomestic().click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.selectBankIdType(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				// Catching here keeps a flow 1 failure from skipping the remaining flows, provided
				// errorHandler returns instead of throwing.
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow1", e);
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow2");
			try
			{
				// Reassigning the shared map replaces the previous row; if this read throws, the
				// catch runs and the map keeps row 1 until the next flow reads its own row.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "2");
     
	// Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				// The hover is sent before the click, and every flow that navigates uses the same
				// wait, hover, click sequence to open the payment menu.
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();   
	//Enter Forign Bank info-Foreign Bank ID type
				UOBAchPayments.selectBankIdType(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow2", e);
			}
    Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 3");
    
			try
			{
				// Row 3 is the negative case: after navigation it goes to
				// verifyBankIdTypeNotPresent instead of selectBankIdType.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"3");
  // Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();
//Forign Bank ID type should not be present with the value
			
				UOBAchPayments.verifyBankIdTypeNotPresent(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 3", e);
			}
    Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 4");
    
			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"4");
   // Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();
//Select the Foreign Bank ID type			
				UOBAchPayments.selectBankIdType(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 4", e);
			}
    Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 5");
    
			try
			{
				// Reading row 1 again makes this flow repeat flow 1's selection, this time without
				// the disclaimer step.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"1");
   // Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();
//Select the Foreign Bank ID type
				UOBAchPayments.selectBankIdType(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 5", e);
			}
	Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 7");
	
			try
			{
				// No navigation happens before this check, so verifyErrMsgForInvalidBankCode
				// starts from whatever screen the previous flow left open, unless it navigates
				// itself.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"5");
//Verify error message for invalid bank code

				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 7", e);
			}
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 8");
			try
			{
				// Row 5 is read again, the row the previous flow passed to the error-message
				// check; here its BankID is compared with the dropdown values instead.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"5"); 
		// Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();
//Enter Forign Bank info-Full Bank List Forign Bank ID
				 
		//wait for the full bank list link
				UOBAchPayments.lnkFullBankList().waitForVisibility(Log.giAutomationLongTO);
			
				//click on enter foreign bank inforamation radio button
				UOBAchPayments.rbEnterForeignBankInfo().click();
	//sleep
				 Platform.sleep(Log.giAutomationPause2TO);		 		
				 
				// The dropdown is waited for only after the radio button click and the fixed
				// pause, and its values are then read once.
				UOBAchPayments.lstForeignBankIDType().waitForVisibility(Log.giAutomationMedTO);
			//get list of values and log the ones found

			List<String> droppDownValues = UOBAchPayments.lstForeignBankIDType().getListValues();			
				// A value that is found is logged as info. A BankID that is not in the list is
				// logged as an error, and so is a row with no BankID key, because get then
				// returns null.
				if(droppDownValues.contains(hmSelectBankIdType.get("BankID")))
				{
					Log.logScriptInfo(hmSelectBankIdType.get("BankID")+" found.");
				}
				else
				{
					// A new exception is built so that a missing value is reported through the
					// same errorHandler path as a thrown one; the row 6 check still runs if
					// errorHandler returns.
					Log.errorHandler(hmSelectBankIdType.get("BankID")+" not found.", new Exception("Foreign Bank ID type not in list"));
				}
				// Row 6 is checked against the same list captured above; the dropdown is not read
				// again, so both rows are compared with one snapshot of its values.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"6"); 
				
				if(droppDownValues.contains(hmSelectBankIdType.get("BankID")))
				{
					Log.logScriptInfo(hmSelectBankIdType.get("BankID")+" found.");
				}
				else
				{
					Log.errorHandler(hmSelectBankIdType.get("BankID")+" not found.", new Exception("Foreign Bank ID type not in list"));
				}
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 8", e);
			}
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 9");
			
			try
			{
				// Flows 9 and 10 both read row 7 and call the same check, so the invalid bank code
				// check runs twice on identical data.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"7");
				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 9", e);
			}
	Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 10");

			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"7");
	
				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 10", e);
			}
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 11");
			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"8");
	
				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 11", e);
			}
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 12");
			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"9");

				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 12", e);
			}
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 13");
			
			try
			{
				// Row 10 is another absence case, checked after a fresh navigation in the same way
				// as row 3.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"10");
	// Navigate to Payment->IAT DOmestic
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();
//verify Forign bank ID type is not present
				UOBAchPayments.verifyBankIdTypeNotPresent(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 13", e);
			}
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 14");
			
			try
			{
				// Row 8 is read again, the row an earlier flow passed to the error-message check;
				// here it goes to selectBankIdType after navigation.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"8");
		//Navigate to Payment->IAT DOmestic					
				UOBWires.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.lnkPayment().mouseOver();
				UOBWires.lnkPayment().click();
				UOBAchPayments.lnkIATDomestic().click();
//Select the Foreign Bank ID type
				UOBAchPayments.selectBankIdType(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 14", e);
			}
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 15");
			
			try
			{
				// Flows 15 through 19 use rows 11 to 15 in order, and each row goes straight to
				// the error-message check with no navigation in between.
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"11");
	
				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 15", e);
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 16");
			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"12");

				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 16", e);
			}
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 17");

			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"13");

				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 17", e);
			}
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 18");
			
			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"14");
				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 18", e);
			}
	Log.startTestCase("Test Case description: - " + sTestCaseDescription + "AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 19");

			try
			{
				hmSelectBankIdType = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,
						"15");
				UOBAchPayments.verifyErrMsgForInvalidBankCode(hmSelectBankIdType);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in AdvACH_IATDOM_CreatePayment_ForeignBnk_IAT_Dom_New_Batch_4.0.0 -- Flow 19", e);
			}


			// Logout is reached only if nothing escaped to the outer catch; the inner catches
			// absorb flow failures, so flow errors alone do not skip it.
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			// This catches failures from login, from logout or from any errorHandler call that
			// throws, and it reports them against the whole script rather than one flow.
			Log.errorHandler("Error occurred in testForeign_BankIDType_IATDom script." , e);
		}

	}

	/**
	 * JUnit runs this after the test method even when the method throws, so Log.terminate closes
	 * the run that setUp opened.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
