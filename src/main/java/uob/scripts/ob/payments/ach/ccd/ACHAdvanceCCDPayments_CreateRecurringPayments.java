/*
 * Creates eight recurring Advance ACH CCD payments through the banking UI, one per frequency and
 * end condition, after applying company and user settings through SAMCommon. setUp fills the log
 * fields, starts the browser and loads properties. The test then reads settings rows and one
 * recipient row from the ACHAdvancePayments workbook, and calls submitCCDPayment once per flow
 * with a different CCD sheet row. The flows share one browser session: only the first call logs in
 * and only the last logs out, so the flows must run in the order written.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;

public class ACHAdvanceCCDPayments_CreateRecurringPayments
{
		
    /**
     * Workbook name passed to every Excel.getXlsRowContentAsMap call; the sheet-name constants
     * below pick the tab within it.
     */
    public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
    
    // SAM Map variables
    Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm,
    		            hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmCreateCCDPayment,
    		            hmSetUserCustomEntitle;
    
	/**
	 * Runs before the test. It fills the Log script fields, initializes the log, starts the
	 * browser, and loads the UOB properties before any test step reads UOBSetup fields.
	 */
	@Before
	public void setUp() throws Exception
	{
		// Print script information to console and log file
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Test Description: - " +
				"This script is validates the create advance ACH CCD payment with different recurring payment functionality such as Weekly, Every 2 weeks, "
				+ "Monthly, Every 2 Months with combination of number of payments.";

		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path plus the class name with each dot replaced by a
		// backslash, so
		// uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_CreateRecurringPayments becomes
		// uob\scripts\ob\payments\ach\ccd\ACHAdvanceCCDPayments_CreateRecurringPayments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize / start data log
		Log.initialize();
		Log.logBanner("Advance ACH CCD Payments - This script is validates the create advance ACH CCD payment with different recurring payment functionality.");
		
		// Start Browser
		Browser.start();
		
		// Load uob properties file
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Single test method that applies the settings once, then runs flows 1 to 8 in sequence
	 * against the same login.
	 */
	@Test
	public void testACHAdvanceCCDPayments_CreateRecurringPayments() throws BiffException, IOException
	{
		// Holds the current flow's description; it is reassigned before every Log.startTestCase so
		// the log names the flow that follows.
		String sTestCaseDescription ="";
		// An exception from the settings step or the Excel reads lands in the catch below and
		// skips every remaining flow. Exceptions inside submitCCDPayment are caught there instead,
		// so later flows still run.
		try
		{
			/**
			 * Perform SAM Settings 
			 */
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			
	          // Read SAM Excel Map variable
			  hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			  // Each map is one row of a workbook sheet, chosen by the row index in the third
			  // argument; the six maps are passed to sam_Settings in this order.
			  hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			  hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			  hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			  hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			  hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
		      // Call SAM Settings method
		      SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					   			     hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, 
					   			     hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			  
			  
		      // Read recipient details
		      ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		          // The bounds 1 and 1+1 make the loop run once, so the list holds only row 1 of
		          // the Recipient sheet; raising the upper bound adds more recipient rows to every
		          // payment below.
		          for (int iRCount = 1; iRCount < 1+1; iRCount++)
		      	  {        	    
		      	     hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
		          }
		          
		              sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Weekly Frequency combined with sending 4 number of payments.";
						Log.startTestCase(sTestCaseDescription + " - " +
											"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
											" - Flow 1");
					 		// Flow 1 reads CCD row 18 and is the only call with bLogin true,
					 		// logging in as the first corporate user; the later flows reuse that
					 		// session.
					 		hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 18);
						   
					    	submitCCDPayment(true,false,hmCreateCCDPayment,hmRecipientList);
					    	
					    sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Weekly Frequency combined with continue until further notice.";
		      				Log.startTestCase(sTestCaseDescription + " - " +
											"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
											" - Flow 2");									  
		      					  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 19);
		      					
		      						// With both flags false, this call only navigates by menu
		      						// inside the session opened in flow 1, so it depends on flow 1
		      						// having run first.
		      						submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
		      						
					   
						sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Every 2 Weeks Frequency combined with sending 4 number of payments.";
			    				Log.startTestCase(sTestCaseDescription + " - " +
												"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
												" - Flow 3"); 	
			    					// Flow 3 reads CCD row 5, while the other flows read rows 18
			    					// to 24; any change to the sheet layout means updating each
			    					// index here by hand.
			    					hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 5);
			    				
			    						submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
			    						
		    				
	           		sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Every 2 Weeks Frequency combined with continue until further notice.";
							Log.startTestCase(sTestCaseDescription + " - " +
										"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
										" - Flow 4");
							 
			    			  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 20);
		    				
		    					submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
		    				  
		    				
	           		sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Every Month Frequency combined with sending 4 number of payments.";
							Log.startTestCase(sTestCaseDescription + " - " +
										"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
										" - Flow 5");	
	           					  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 21);
	           					
		           					submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
		           					
	           					 
		           		sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Every Month Frequency combined with continue until further notice.";
								Log.startTestCase(sTestCaseDescription + " - " +
											"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
											" - Flow 6");
			
											  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 22);
			        					
			        					submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
			        					
		    							
	           		sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Every 2 Months Frequency combined with sending 4 number of payments.";
					Log.startTestCase(sTestCaseDescription + " - " +
								"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
								" - Flow 7");	
	           					  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 23);
	           					
		           				  submitCCDPayment(false,false,hmCreateCCDPayment,hmRecipientList);
		           					
	           					 
		     				sTestCaseDescription = "Validate creating Advance ACH CCD Payment with Every 2 Months Frequency combined with continue until further notice.";
			     					Log.startTestCase(sTestCaseDescription + " - " +
			     								"AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0" +
			     								" - Flow 8");
		     				
		     					
		     						  hmCreateCCDPayment=  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 24);
		     					
			     					// Flow 8 is the only call with bLogout true, closing the
			     					// session that flow 1 opened; if a flow is added after it,
			     					// this flag has to move to the new last call.
			     					submitCCDPayment(false,true,hmCreateCCDPayment,hmRecipientList);
		     						
					
	           		  
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred while executing test case " + "AdvACHCCD_NRPayment-CreateRecurring_UI_Batch_4.0.0.", e);
		}
	}
	
	/**
	 * Optionally logs in, opens the Create Advance ACH CCD page, and submits one payment built
	 * from the given row and recipient list. It then checks the outcome and optionally logs out.
	 * It returns the array from createAchPayment, or null if that call threw before assigning it.
	 */
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout,Map<String, String> hmCreateCCDPayment,ArrayList<Map<String, String>> hmRecipientList)
	{
		String[] sPaymentnumber = null;
		try
		{
			if(bLogin)
			{
				
				// Method call for Logging Corporate User
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Navigate to Create Advance ACH CCD Payment Page and submit the payment to created successfully
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			// Element 0 of the result is compared with the warning and error markers, and element
			// 1 is then logged as the message, so a rejected submit is read as marker followed by
			// message text.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD,hmCreateCCDPayment, hmRecipientList , OB_UI_Strings.sPaymentSubmit);
			
			//Validates the payment creation success or not
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				Log.errorHandler("Warning/Error message "+ sPaymentnumber[1] +" displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			}
			else
			{
				Log.logScriptInfo("CCD Payment is created successfully.");
			}
			
			// Reached only when nothing above threw, because an exception jumps straight to the
			// catch; in that case, a run with bLogout true leaves the session logged in.
			if(bLogout)
			{
				// Method to perform Logout UOB Application
				OBCommon.logoutApp();
			}
			
			
		}
		catch(Exception e)
		{
			// A null result from createAchPayment also ends up here, through the index on
			// sPaymentnumber[0]; after logging, the method still returns sPaymentnumber, which may
			// be null.
			Log.errorHandler("Error occured in method SubmitCCDPayment.", e);
		}
		
		// Every call in this class's test ignores this return value.
		return sPaymentnumber;
	
	}
	
	/**
	 * JUnit runs this after the test even when it fails, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		// Close and terminate the execution
		Log.terminate();
	}

}
