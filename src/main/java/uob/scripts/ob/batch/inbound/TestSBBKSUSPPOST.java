package uob.scripts.ob.batch.inbound;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.batch.BatchExe;
import uob.applibs.ob.batch.InboundBatch;
import uob.applibs.ob.batch.SBBKSUSPPOST;
import uob.applibs.ob.fraudcontrol.FraudControl_PositivePay;

/**
 * Builds the job's input file from worksheet rows, copies it to the server, runs the job, then
 * logs in and checks that each record appears in the Positive Pay suspect items table.
 */
public class TestSBBKSUSPPOST extends SeleneseTestBase {

	/*---------------------------
	 * Global Variables
	 * ---------------------------*/
	// Specify the Batch Job Name being executed
	public static  String 	sBatchJob 						= 	"SBBKSUSPPOST";

	// The name of the test data file that will be accessed in this script
	public static String sSBBKSUSPPOST_TESTDATA_FILENAME = "SBBKSUSPPOSTdata";
	// Worksheet that will be used for this test
	public static String sSBBKSUSPPOST_TESTDATA_SHEETNAME = "BasicTest";

	static Map<String, String> hmInputData = new HashMap<String, String>();
	static Map<String, String> hmUITableData = new HashMap<String, String>();
	static String sInputTemplate;
	static String sInputFile;
	static String sInputFileAndPath;  
	static String sCompanyID;
	static String sUserID;
	static String sPassword;
	static String sAcctName1;
	
	// Specify the number of records to be written to the input file.  This number should be equal
	// to the number of rows specified in the run profile worksheet.
	public static Map<String, String> hmFileData = new HashMap<String, String> ();
	/**
	 * Both the write loop and the verification loop run over worksheet rows 1 to iRecCount, so
	 * those rows must exist in the sheet.
	 */
	public static int iRecCount							=	8;
	/**
	 * The random bases are drawn once per class load, and record j uses base + j, so values are
	 * unique within a run; a base of 5000 gives 5001 to 5008.
	 */
	public static int iBankRef							= 	Randomize.generateRandomInt(1, 9999999);
	public static int iSerialNum						= 	Randomize.generateRandomInt(1, 9999999);
	public static String sPrevDate						=	DateTime.getCurrentDateMinusOne( "YYYYMMdd" );
	static String sCurrDate = "";
	static String sCurrTime = "";
	static String sCurrDatePrevTime = "";
	
	/**
	 *  Initialize the Log environment, get and configure UOB Properties,  
	 *  then initialize the browser and set up any data required by the test cases
	 *  @see 
	 *  <ul>
	 *			</li><li>Log Statements and Report Setup
	 *		  	</li><li>UOB Properties Setup
	 *			</li><li>Browser Window Open
	 *			</li><li>General Setup
	 *	</ul>
	 */	
	@Before
	public void setUp() throws Exception {

		// Assign the script name to the Log.gsScriptName variable.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription =  "This tests consists of steps needed to run the SBBKADREXEC batch job.";		
		Log.gsScriptAuthor = "Dana Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Initialize the Log environment and assign the test case stats to zero.
		Log.initialize();

		// Initializes the Properties configuration for the automation tests.
		UOBSetup.loadUOBProperties();

		Log.logBanner (" This script will execute the SBBKADREXEC batch job.");
		// Set the full name and path for the Test Data file to be accessed
		sSBBKSUSPPOST_TESTDATA_FILENAME = BatchExe.sLocalBatchDataPath + sBatchJob + "\\" + sSBBKSUSPPOST_TESTDATA_FILENAME;

		Browser.start();
				
		UOBSetup.initialize ( );

		UOBSetup.setInitializedValues( );
	}

	/**
	 * Test executes the batch job specified in the variable <b>sBatchJob</b> above.  This is done
	 * 		by creating the input file, copying it to the remote server, and running the batch job
	 * @see 
	 *  <ul> 
	 *			</li><li>1. Create Input File - Create the input file based on the input template
	 *		  	</li><li>2. Copy File to Server - Copy the batch job input file to the remote server
	 *		  	</li><li>3. Run Batch Job - Execute the batch job using the server command
	 *	</ul> 
	 */
	@Test
	public void testBatchJob () {
		try {
		/***********************************
		*  Batch Job Input Template initialization
		************************************/
			String sTemplateFile = InboundBatch.getInputFileName(sBatchJob);
			// The generated input file takes the template name with "_template" removed.
			String sInputFile = sTemplateFile.replace("_template", "");
			Boolean bFound = false;
			Map<String, String> hmRecData = new HashMap<String, String> ();
			String sAcctNum = UOBSetup.gsAccount1;
			String sAcctCurr = UOBSetup.gsAcctCurr;
			String sProdCode = UOBSetup.gsProductCode;
			sCurrDatePrevTime = InboundBatch.getCurrDatePrevTime();
			int iRow = 1;
			int iPage = 2;
			String sUIDateConv = "";
			// Slices an 8-character year-month-day string into month/day/year, the form the UI
			// date column is compared against.
			sUIDateConv = sPrevDate.substring(4,6) + "/" + sPrevDate.substring(6,8) + "/" + sPrevDate.substring(0,4);
			/******************************************
			 * Write data to the input file *
			 */
			Log.startTestCase(	"ID: 1 -- Create Input File; Copy File to Server; Run Batch Job");
			
			// Write information to the input file
			for (int j= 1; j<= iRecCount; j++) {
				// Row j of the sheet supplies the record; the fields put below replace the sheet
				// values so every record uses the setup account and gets its own serial and bank
				// reference.
				hmRecData = Excel.getXlsRowContentAsMap(sSBBKSUSPPOST_TESTDATA_FILENAME, sSBBKSUSPPOST_TESTDATA_SHEETNAME, j);
				hmRecData.put("BANK_REF_NUM", Integer.toString(iBankRef + j));
				hmRecData.put("SERIAL_NUMBER", Integer.toString(iSerialNum + j));
				hmRecData.put("ACCT_NUM", sAcctNum);
				hmRecData.put("ACCT_CURR", sAcctCurr);
				hmRecData.put("PROD_CODE", sProdCode);
				hmRecData.put("PREV_DATE", sPrevDate);
				hmRecData.put("CURR_DATE_PREV_TIME", sCurrDatePrevTime);
				
				InboundBatch.writeToFile(sBatchJob, hmRecData, j, sTemplateFile, sInputFile);
			}

			// Reload the first test data record
			hmRecData = Excel.getXlsRowContentAsMap(sSBBKSUSPPOST_TESTDATA_FILENAME, sSBBKSUSPPOST_TESTDATA_SHEETNAME, 1);

			/******************************************
			 * Copy Input File to Server *
					*/
			// Copy the created input file to the remote server.
			BatchExe.copyInputFileToRemote (sBatchJob, sInputFile);

			/*******************************************
			 * Run Batch Job and Verify Job Started Successfully  *
					*/
			// Run the batch job for the specified Input File Name and Batch Job Name
			Boolean bSuccess = BatchExe.runBatchJobOnServer(sBatchJob, sInputFile);
			 // Verify that the batch job executed successfully.
			if (bSuccess == false) {
				Log.errorHandler ("The " + sBatchJob + " batch job did not run successfully.");
			}

			Log.logBanner ("Login and navigate to Positive Pay.");
			sCompanyID = UOBSetup.gsCompanyID;
			sUserID = UOBSetup.gsUserID1;
			sPassword = UOBSetup.gsUserPass;
			sAcctName1 = UOBSetup.gsAcctName1;
			OBCommon.loginApp(sCompanyID, sUserID, sPassword);		
			FraudControl_PositivePay.lnkPositivePay().waitForExistence(Log.giAutomationNormalTO);
			FraudControl_PositivePay.open_FraudCtrl_PP();
			FraudControl_PositivePay.lnkPPStdAcctName(sAcctName1).waitForExistence(Log.giAutomationNormalTO);
			FraudControl_PositivePay.open_SuspectItems_PP(sAcctName1, "Standard");
			UOBTable.tblTableObject("SpectList_LstTab_table");
			UOBTable.tblColumnHeaders(UOBTable.tblTableObject("SpectList_LstTab_table")).countXpaths();
			int iRowCount = UOBTable.tblAllRows(UOBTable.tblTableObject("SpectList_LstTab_table")).countXpaths();
			
			Log.startTestCase("ID: 2 -- Verify data in UI matches data from input file");
			
			/*******************************************
			 * Verify Data Loaded In Positive Pay Suspect Items UI *
					*/
			for (int n=1; n<=iRecCount; n++) {
				Log.logScriptInfo ("Verifying Record # " + n + " from the input file.");
				// Row n is read again without the put overrides, so the expected serial and
				// reference are rebuilt from n and the random bases instead of being read from
				// this map.
				hmRecData = Excel.getXlsRowContentAsMap(sSBBKSUSPPOST_TESTDATA_FILENAME, sSBBKSUSPPOST_TESTDATA_SHEETNAME, n);
				bFound = false;
				while (bFound == false) {
					// The row count is read again on every pass because the table changes after a
					// page link is clicked.
					iRowCount = UOBTable.tblAllRows(UOBTable.tblTableObject("SpectList_LstTab_table")).countXpaths();
					for (int i=1; i<=iRowCount; i++) {
						hmUITableData = UOBTable.getRowValuesFromTable(UOBTable.tblTableObject("SpectList_LstTab_table"), i, 2);   
						String sCellValue = hmUITableData.get("Serial Number\nReference ID");
						// The cell holds the serial number and the bank reference on two lines,
						// matching the two-line column header.
						if(sCellValue.equals(Integer.toString(iSerialNum + n) +"\n" + Integer.toString(iBankRef + n))) {
							bFound = true;
							Log.altVerify(true, 	hmUITableData.get("Serial Number\nReference ID").equals(Integer.toString(iSerialNum + n) +"\n" + Integer.toString(iBankRef + n)),"the Serial Number/Reference Number on the UI matches the data in the input file");

							Log.altVerify(true, 	hmUITableData.get("Date").equals(sUIDateConv),"the Date on the UI matches the data in the input file");

							// The expected amount is the currency prefix, then the sheet amount,
							// then ".00", so the sheet amounts are whole numbers without decimals.
							Log.altVerify(true, 	hmUITableData.get("Amount\nPayee").equals( sAcctCurr + hmRecData.get("PRESENTMENT_AMT") + ".00\n" + hmRecData.get("PRESENTED_PAYEE")),"the Amount/Payee on the UI matches the data in the input file");
							Log.altVerify(true,		hmUITableData.get("Issue Amount\nIssue Payee").equals(sAcctCurr + hmRecData.get("ISSUE_AMT") + ".00\n" + hmRecData.get("ISSUE_PAYEE")),"the Issue Amount/Issue Payee on the UI matches the data in the input file");
						
							// Reason codes from the sheet are mapped to their display text, and
							// the cell shows both reasons on separate lines.
							String sReason = SBBKSUSPPOST.hmReason.get(hmRecData.get("REASON"));
							String sReasonTwo = SBBKSUSPPOST.hmReason.get(hmRecData.get("REASON2"));
							Log.altVerify(true,		hmUITableData.get("Reason").equals(sReason + "\n" +sReasonTwo),"the Reason on the UI matches the data in the input file");
							
							String sStatus = SBBKSUSPPOST.hmStatus.get(hmRecData.get("STATUS"));
							Log.altVerify(true, 	hmUITableData.get("Status").equals(sStatus),"the Status on the UI matches the data in the input file");

							// Verify the Decision, from the drop-down list if present, otherwise from the table cell
							String sDecision = SBBKSUSPPOST.hmDecision.get(hmRecData.get("DECISION"));
							// Waits up to the Pause2 timeout for the drop-down; if it is absent,
							// the cell text is compared instead.
							if (FraudControl_PositivePay.lstDecision(hmRecData.get("SERIAL_NUMBER")).exists(Log.giAutomationPause2TO)) 
								Log.altVerify(true, 
										FraudControl_PositivePay.lstDecision(hmRecData.get("SERIAL_NUMBER")).getSelectedItemText().equals(sDecision),
										"the Decision on the UI matches the data in the input file");
							else
								Log.altVerify(true, 
									hmUITableData.get("Decision\nSet All").equals(sDecision), 
									"the Decision on the UI matches the data in the input file");
							// Stops scanning rows once the record matches.
							break;
						}
					} // end for table rows
					// if the file row wasn't found, check the next page....
					if (bFound == false ) {
						// If there is no link for the next page, the record is reported as not
						// found.
						if (FraudControl_PositivePay.lnkPage(iPage).exists(Log.giAutomationPause2TO)) {
							// open the next page
							FraudControl_PositivePay.lnkPage(iPage).click();
							UOBTable.tblTableObject("SpectList_LstTab_table").waitForVisibility(Log.giAutomationMedTO);
							iPage ++;
						} else {
							Log.logScriptInfo("Link for Page:" + iPage + " does not exist");
							Log.errorHandler("Input File record #" + n + " was not found on any page.");
							break;
						}
					}
				}
			} // end for
			
		} catch ( Exception e ) 
		{
			// Any exception ends the whole test, so the records after it are not verified.
			Log.errorHandler("Error occurred in TestRunBatchJob", e);
		}
	}
	/**
	 * Performs functions needed after the test statements complete:
	 * 
	 * <ul>
	 * <li>Terminate the Log environment.
	 * </ul>
	 * 
	 */
	@After
	public void tearDown () throws Exception {
		Log.terminate();
	}	
}
