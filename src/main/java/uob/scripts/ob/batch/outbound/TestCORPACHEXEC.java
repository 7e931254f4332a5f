/*
 * Runs one end-to-end check of the CORPACHEXEC outbound batch job through the web UI: a user logs
 * in and submits an ACH CCD payment built from spreadsheet rows, and the test confirms it shows as
 * Scheduled. It then runs the batch job and confirms that the same payment number shows as
 * Completed on the processed tab. setUp must run first to start logging, load properties and open
 * the browser, and tearDown closes the log.
 */
package uob.scripts.ob.batch.outbound;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.batch.BatchExe;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class TestCORPACHEXEC extends SeleneseTestBase 
{
	/**
	 * The job name feeds both the log text in setUp and the BatchExe call, so changing it
	 * retargets the whole test.
	 */
	public String sBatchJob = "CORPACHEXEC";
	
	static HashMap<String, String> hmInputData = new HashMap<String, String>();
	

	static String sInputTemplate;
	static String sInputFile;
	static String sInputFileAndPath;

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists of steps needed to run the " + sBatchJob + " batch job.";
		Log.gsScriptAuthor = "Sam Carter";
		// Turns the class name into a folder path, e.g.
		// uob.scripts.ob.batch.outbound.TestCORPACHEXEC becomes
		// uob\scripts\ob\batch\outbound\TestCORPACHEXEC under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Log is initialized before the banner and browser start so those steps are logged.
		Log.initialize();
		UOBSetup.loadUOBProperties();//Load global UOB specific properties
		Log.logBanner(" This script will execute the " + sBatchJob + " batch job.");
		Browser.start();
		UOBSetup.initialize();
		UOBSetup.setInitializedValues();
	}
	
	@Test
	public void testBatchJob() 
	{
		//Set local variables
		String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
		String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
		String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
		
		// This placeholder is replaced by the array createAchPayment returns; only element 0 is
		// used later.
		String[] sPaymentNumber = new String[2];
		
		// Any exception is passed to Log.errorHandler rather than rethrown, so the later test
		// cases are skipped once a step fails.
		try
		{
			@SuppressWarnings("unchecked")
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList();
			// Reads spreadsheet rows 1 and 2, so the payment gets two recipients.
			for (int iRCount=1; iRCount<=2; iRCount++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			// The CCD row is read as a map and then overridden below, so the spreadsheet values
			// for Date, CompanyEntDesc and AddendaYN are not used.
			Map<String, String> hmCreateCCD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, "1");
			Map<String, String> hmChooseRecipientAccessionNumber = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, "1");

			// Offsets of zero give today's date as the payment date.
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);
			hmCreateCCD.put("Date", sTodaysDate);
			
			// Prefixes "C" to a date-based random value of length argument 6, which gives each run
			// a distinct entry description.
			String sCompanyEntDesc = "C" + Randomize.genDateBasedRandVal(6);
			hmCreateCCD.put("CompanyEntDesc", sCompanyEntDesc);
			hmCreateCCD.put("AddendaYN", "N");
			String sMessage = "";
			
			////////////////////////////////////////////////
			Log.startTestCase("ID 1:  Create ACH CCD Payment and verify status is \"scheduled\"");
			////////////////////////////////////////////////
			OBCommon.loginApp(UOBSetup.gsCompanyID, UOBSetup.gsUserID1, UOBSetup.gsUserPass);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			sPaymentNumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCD, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending", Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentNumber[0]);
			// The comparison is exact and case-sensitive, so "scheduled" in lower case would fail
			// the check.
			Log.altVerify(true, sPaymentStatus.equals("Scheduled"), "the status of the payment is \"Scheduled\"");
			
			////////////////////////////////////////////////
			Log.startTestCase("ID 2:  Run batch job to process payment");
			////////////////////////////////////////////////
			//This test will run an OutboundBatch given the name of the job that will process it.
			BatchExe.testOutboundBatch(sBatchJob);
			// Refreshes the page so it shows the state after the batch run.
			Browser.refresh();
			
			////////////////////////////////////////////////
			Log.startTestCase("ID 3:  Verify Payment status is now processed");
			////////////////////////////////////////////////
			Payments_PaymentCenter.navigateToPaymentCenterTab("processed");
			// Looks up the same payment number, this time in the processed table, where the status
			// is expected to be "Completed".
			sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("processed", Payments_PaymentCenter.tblTablePaymentCenter("processed"), sPaymentNumber[0]);
			Log.altVerify(true, sPaymentStatus.equals("Completed"), "the status of the payment is \"Completed\"");
		}
		catch(Exception e) {Log.errorHandler("Error occurred in TestRunBatchJob", e);}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Closes the log opened in setUp. The browser started in setUp is not stopped here.
		Log.terminate();

	}
	
}
