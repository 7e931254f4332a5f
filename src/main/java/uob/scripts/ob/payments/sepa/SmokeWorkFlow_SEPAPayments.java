/*
 * Drives a browser through a SEPA smoke workflow as a JUnit test: it creates a SEPA credit
 * transfer template and then a SEPA credit transfer payment. setUp fills the Log script metadata,
 * starts the browser and loads the UOB properties, and tearDown closes the log. The test reads
 * spreadsheet rows into static maps and logs into SAM to apply preconditions. It then logs into
 * the online banking app and runs the template step and the payment step in that order. The
 * activation date and template name are passed between steps through static fields on
 * SEPA_Recipient.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SmokeWorkFlow_SEPAPayments
{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the payment workbook also
	 * holds the Recipient and SetCosDetails sheets.
	 */
	final static String sSEPATEMPLATE_TESTFILE                  = "SEPA_Templates";
	final static String sSEPATEMPLATE_TESTSHEET                 = "SEPA_Templ";
	final static String sSEPARECIPIENT_TESTSHEET                = "Recipient";
	final static String sSEPAPAYMENT_TESTFILE                   = "SEPA_Payment";
	final static String sSEPAPAYMENT_TESTSHEET                  = "SEPA_Payment";	
	final static String sSETCOSDETAILS_TESTSHEET                = "SetCosDetails";
	
	// test-data variables
	static    Map<String, String>  hmSEPATemplate             = null;
	/**
	 * Static maps that each test run reassigns from the spreadsheet rows.
	 */
	static    Map<String, String>  hmSEPARecipient            = null;
	static    Map<String, String>  hmSEPAPayment              = null;
	static    Map<String, String>  hmSetCosDetails=null;

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName            = this.getClass().getName().toString();
		Log.gsScriptDescription     = " This class Contains the Tests to Crate SEPA Payments and SEPA Template";
		Log.gsScriptAuthor          = "Alex Sample";
		Log.gsScriptTestArea        = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Crate SEPA Payments and SEPA Template Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**************************************************************************************************************************
	 * Creates a SEPA credit transfer template and then a SEPA credit transfer payment
	 **************************************************************************************************************************
	 */
	@Test
	public void testSmokeWorkFlow_SEPAPayments()
	{
		try
		{// compute the activation date for the template
			// Builds the date from the day, month and year offsets and the format held on
			// SEPA_Recipient. It is kept in a static field so the template map and later steps
			// read the same value.
			SEPA_Recipient.sdate=SAMCommon.getAddDate(SEPA_Recipient.iDay,SEPA_Recipient.iMonth,SEPA_Recipient.iYear, SEPA_Recipient.sFormat);		
			
			// Takes row 7 of the template sheet and row 1 of the recipient sheet from the payment
			// workbook.
			hmSEPATemplate         = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE,  sSEPATEMPLATE_TESTSHEET,  7);
			hmSEPARecipient        = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,  sSEPARECIPIENT_TESTSHEET,  1);			
			// Appends Randomize.genNumeric(3, 9) to "Temp" so each run gets a generated template
			// name.
			SEPA_Recipient.sTemplateName      = "Temp"+Randomize.genNumeric(3, 9);
			hmSetCosDetails        = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,   sSETCOSDETAILS_TESTSHEET, 3);
			
			// adding date and template name to the Hashmap
			hmSEPATemplate.put("ActivationDate", SEPA_Recipient.sdate);
			// These two entries are merged into the spreadsheet row, so the template step gets the
			// computed date and the generated name along with the sheet columns.
			hmSEPATemplate.put("TemplateName",   SEPA_Recipient.sTemplateName);			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// set precondition from the SetCos details
			SEPA_Recipient.setPrecondition(hmSetCosDetails);		
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase("This test case verifies SEPA-Template is created successfully");
			try
			{
				Log.logScriptInfo("Method to verify Successful Creation of SEPA Credit Transfer Template");
				SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient, SEPA_Recipient.sPassword);
				
			}
			catch (Exception e) { Log.errorHandler("Error occurred in Successful Creation of SEPA Credit Transfer Template", e); }
			
			Log.startTestCase("This test case verifies SEPA-Payment is created successfully");
			// Each test case has its own try block, so a failed template step is logged and the
			// payment step still runs.
			try
			{
				Log.logScriptInfo("Method to verify Successful Creation of SEPA Credit Transfer Payment");
				// Re-reads the same rows, giving new maps for the payment step in place of the
				// ones the template step used.
				hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,  sSEPARECIPIENT_TESTSHEET,  1);
				hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,  sSETCOSDETAILS_TESTSHEET,  3);
				// The payment data comes from row 23 of the payment sheet.
				hmSEPAPayment   = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,  sSEPAPAYMENT_TESTSHEET,    23);
				
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
				
			}
			catch (Exception e) { Log.errorHandler("Error occurred in Successful Creation of SEPA Credit Transfer Payment", e); }
			
		}
		catch (Exception e) { Log.errorHandler("Error occurred in SmokeWorkFlow_SEPAPayments", e); }
	}
	
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
