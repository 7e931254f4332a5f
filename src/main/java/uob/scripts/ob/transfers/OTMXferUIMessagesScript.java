package uob.scripts.ob.transfers;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.Transfers.OTMXferUIMessagesAppLib;

/**
 * JUnit test that changes COS and holiday settings in SAM, then runs the one to many transfer
 * message checks as the corporate first user.
 */
public class OTMXferUIMessagesScript extends SeleneseTestBase {
	
	/* Test Area : OTM Transfers UI Messages Validations
	 * Within scope
	 * Create OTM Transfer
	 * Without Scope - Edit, Delete Transfers
	 */
	
	@Before
	public void setUp() throws Exception {	

		//Set current script name
		Log.gsScriptName = this.getClass().getName().toString();
		
		//Set script description
		Log.gsScriptDescription = "Validate One to Many Transfer UI Messages";
		
		//Set script author
		Log.gsScriptAuthor = "Alex Morgan";
		
		//Set the name of the test area script belongs to
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
	
		Log.initialize(); 
		Log.logBanner("Validate One to Many Transfer UI Messages");	
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testOTMXferUIMessages() {
		try {
			// Called before any URL is loaded in this method; setUp loads no URL either.
			SAMCommon.setAdvanceDefaultSettings();
			
			String sTestCaseDescription = "Validate One to Many Transfer UI Messages - ";
			
			final String sTESTDATA_FILENAME = "OTMTransferUIMessages";
			final String sTESTDATA_PAYMENT_SHEETNAME = "COSSettings";
			final String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";
			
			String HolidayName = Randomize.genDateBasedRandVal();
			
			/// SAM Login
			Browser.loadURL(UOBSetup.gsUOBSamURL);		
			
			//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Change Default COS Settings
			Map<String, String> hmCOSChanges = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
			
			// Every case in this method starts with the same label, so the log tells the cases
			// apart only by their order.
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Apply COS changes
			OTMXferUIMessagesAppLib.COSChanges(hmCOSChanges);
			
			//Change Holiday Scheduling
			Map<String, String> hmHolidayS = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"2");
			// Replaces any HolidayName from the sheet with the value generated at the start of
			// this method.
			hmHolidayS.put("HolidayName", HolidayName);
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
	    	//Create a Holiday
			OTMXferUIMessagesAppLib.HolidaySchedule(hmHolidayS);
			
			// The COS and holiday changes above are made in SAM before the corporate user logs in,
			// and all transfer cases below run after them.
			Browser.loadURL(UOBSetup.gsUOBCorpUrl);
			
			// Rows 1 to 14 of the Data sheet are each used once below, except row 14, which is
			// used twice.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/////////////////////////Create OTM Transfer_Blank Date/////////////////////////
			//Blank Date (Today's Date)
			Map<String, String> hmCreateOTMXferBlnkDate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"8");
					
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferBlankDate(hmCreateOTMXferBlnkDate);
			
			/////////////////////////Create OTM Transfer_Date more than Max Date/////////////////////////
			//Date more than Max Date 
			Map<String, String> hmCreateOTMXferMaxDate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"9");
				
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferMoreThanMaxDate(hmCreateOTMXferMaxDate);
			
			/////////////////////////Create OTM Transfer_Non-Processing Date/////////////////////////
			//Non-Processing Date 
			Map<String, String> hmCreateOTMXferNPDate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"14");
				
			// Row 14 is read again later for the multi-currency case, so edits to that row affect
			// both cases.
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferNonProcessingDate(hmCreateOTMXferNPDate);
			
			/////////////////////////Create OTM Transfer_Blank Account Amount/////////////////////////
			//Blank Account Amount
			Map<String, String> hmCreateOTMXferBlankAcntAmt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"10");
						
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferBlankAccountAmt(hmCreateOTMXferBlankAcntAmt);
			
			/////////////////////////Create OTM Transfer_Invalid Amount/////////////////////////
			
			//Invalid Acct and Amt
			for(int s=12; s<14; s++){
				// s takes 12 and 13 only; each row runs the invalid account and amount check once.
				Map<String, String> hmCreateOTMXferInvAcntAmt = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,s);
				
				Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
				//Creating OTM Transfer
				OTMXferUIMessagesAppLib.CreateOTMXferInvalidAccountAmt(hmCreateOTMXferInvAcntAmt);
			}
			
			////Zero Acct and Amt
			Map<String, String> hmCreateOTMXferZeroAcntAmt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"11");
			
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferZeroAccountAmt(hmCreateOTMXferZeroAcntAmt);
			
			/////////////////////////Create OTM Transfer_Invalid Frequency/////////////////////////
			////Invalid Frequency
			for(int x=6; x<8; x++){
				// x takes 6 and 7 only.
				Map<String, String> hmCreateOTMXferInvalidFreq = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,x);
				
				Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
				//Creating OTM Transfer
				OTMXferUIMessagesAppLib.CreateOTMXferInvalidFrequency(hmCreateOTMXferInvalidFreq);
			}
			
			/////////////////////////Create OTM Transfer_Blank Password/////////////////////////
			//Blank Password
			Map<String, String> hmCreateOTMXferBlnkPassword = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"1");
			
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferBlankPassword(hmCreateOTMXferBlnkPassword);
			
			/////////////////////////Create OTM Transfer_Invalid Password/////////////////////////
			//Invalid Password
			Map<String, String> hmCreateOTMXferInvPassword = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"2");
						
			Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
			//Creating OTM Transfer
			OTMXferUIMessagesAppLib.CreateOTMXferInvalidPassword(hmCreateOTMXferInvPassword);
			
			//Invalid Password (Less than minimum characters)
						Map<String, String> hmCreateOTMXferInvPassword2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"3");
									
						Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
						//Creating OTM Transfer
						OTMXferUIMessagesAppLib.CreateOTMXferInvalidPassword2(hmCreateOTMXferInvPassword2);
			
			
			//Successful creation of Transfer
						Map<String, String> hmCreateOTMXferSuccess = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"5");
						
						Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
						//Creating OTM Transfer
						OTMXferUIMessagesAppLib.CreateOTMXferSuccessful(hmCreateOTMXferSuccess);
						
						//Successful creation of Transfer with removing account
						Map<String, String> hmCreateOTMXferRemoveAcct = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"4");
						
						// The multi-currency step after this one starts no test case of its own,
						// so its log entries fall under this case.
						Log.startTestCase(sTestCaseDescription + " - "+ "UOB5.1_UOB_Create_One to Many Transfer Template");
						//Creating OTM Transfer
						OTMXferUIMessagesAppLib.CreateOTMXferRemoveAccount(hmCreateOTMXferRemoveAcct);
						
						/////////////////////////Create OTM Transfer_Multi-Currency/////////////////////////
						Map<String, String> hmCreateOTMXferMultiCur = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME1,"14");
								
					
						//Creating OTM Transfer
						OTMXferUIMessagesAppLib.CreateOTMXferMultiCurrency(hmCreateOTMXferMultiCur);
						
			//Logout from App
						OBCommon.logoutApp();
		
		
		}
		
		

		catch (Exception e) {
		// Any exception from the steps above ends the remaining cases; it is logged here and not
		// rethrown.
		Log.errorHandler("Error occurred in test create single transfer.", e);
		}
		}	

		@After
		public void tearDown() throws Exception {			
			// JUnit runs this after the test method, whether or not it threw.
			Log.terminate();
		}

}
