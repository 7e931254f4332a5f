package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.OBOApplib;
import uob.applibs.sam.personnel.SAMUser;

/**
 * This class contains automation script for CCD Payments through OBO
 *
 */
public class OBOUOBCCDPayments
{
	//	Generic Test data excel name and related sheet name
	public final static String sTESTDATA_FILENAME                       = "UOB_ACH_PAYMENTS";
	public final static String sTESTDATA_RECIPIENT_SHEETNAME            = "Recipient";


	// Sheet names for test data file used in different TC's

	public final static String sTESTDATA_PAYMENT_SHEETNAME              = "CCD";



	// Map names containing test data used in different TC's
	static Map<String,String> hmCreateCCD;
	static Map<String,String> hmAddRecipient;


	// Global variable Declaration
	public static String sTestCaseDescription = "Create a OBO CCD Payment ";
	public static String sPaymentType         = "CCD";
	public static String sTodaysDate;


	/**
	 * Set up parameters
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{

		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, uob.scripts.ob.payments.ach.ccd.OBOUOBCCDPayments becomes
		// uob\scripts\ob\payments\ach\ccd\OBOUOBCCDPayments.
		Log.gsScriptName              = getClass().getName().toString();
		Log.gsScriptDescription       = "Create CCD payment through OBO workflow";
		Log.gsScriptAuthor            = "Jane Doe";
		Log.gsScriptTestArea          = Platform.getCurrentProjectPath() 
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for Create CCD payment through OBO");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * <pre>
	 * Scenario (SAM UI Perform):
	 *  	Login to SAM
	 *  	Click on "I agree" in Disclaimer Page
	 *  	Navigate to 'User Page' and click on 'User Id Assistance' link
	 * 
	 * Scenario (UI Perform):
	 *  	Switch to the OBO company frame
	 *  	Create the CCD payment
	 *  	Verify Transaction Successful Message
	 * </pre>
	 */

	@Test
	public void testOBOAchCCDPayment() 
	{
		Log.startTestCase(sTestCaseDescription + " - " 
				+ "EP2.4_OBO_Rep_CCD_UI_P_Create_Rec_Payment"); 

		try
		{
			// Reading test data for the ACH CCD Payment 

			hmCreateCCD            = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,"1");
			hmAddRecipient         = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME,"1");
			// Zero offsets give today's date. This replaces whatever Date value the sheet row
			// held.
			sTodaysDate            = DateTime.todayPlus(0,0,0);
			hmCreateCCD.put("Date", sTodaysDate); // Update Date For ACH Payment
			hmCreateCCD.put("AddendaYN","N");   // Update Addenda as N for the Create CCD Payment
			// The recipient data is marked for the OBO flow, and the add-recipient flag is set to
			// N after the row is read.
			hmAddRecipient.put(AdvanceACH_Common_Strings.sHmAddRecipient, OB_UI_Strings.sNChar);
			hmAddRecipient.put("OBO", OB_UI_Strings.sYChar);


			// Login to SAM 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Accept the disclaimer
			SAMCommon.acceptDisclaimer();	

			// Navigate to the UserID Assistance
			SAMUser.navigateToUserPageInSAM();
			// If the link does not appear within the long timeout, the click is skipped and the
			// run goes on to the frame switch anyway.
			if (OBOApplib.lnkUserIdAssist().waitForVisibility(Log.giAutomationLongTO))
				OBOApplib.lnkUserIdAssist().click();
			
			// Switch to Company frame
			Platform.sleep(Log.giAutomationNormalTO);
			// Fixed pauses surround the switch into the OBO company frame. The Payment link wait
			// then confirms the company view has loaded.
			OBCommon.switchToframe(OBCommon.sOBOCompanyFrameName);
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);

			// A fresh random company entry description is set just before creating the payment, so
			// each run submits a different value.
			hmCreateCCD.put(UOBAchPayments.sHmCompanyEntDesc, 
					Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

			// Create the ACH CCD Payment
			UOBAchPayments.createAchPayment(sPaymentType, 
					hmCreateCCD,hmAddRecipient);
			OBCommon.verifySuccessfulSubmit();


		}catch (Exception e)  {
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		}

	}

	@After public void tearDown() throws Exception   
	{
		Log.terminate();
	}

}
