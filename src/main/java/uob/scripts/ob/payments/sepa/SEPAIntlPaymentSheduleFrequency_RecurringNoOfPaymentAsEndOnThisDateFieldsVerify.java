/*
 * JUnit test that drives a browser to create a series of SEPA credit transfer payments, each with
 * a different recurring frequency and an end date. setUp fills the Log script fields, then
 * initializes logging, starts the browser and loads the UOB properties. The test then reads the
 * recipient and cos-details rows from the SEPA_Payment workbook and logs into SAM to apply the
 * precondition. It logs into the corporate application and accepts the disclaimer, then runs nine
 * cases that each load one payment row and call SEPA_Payment.createPayment. The three static maps
 * carry the Excel rows between these steps, and teardown closes the log after the test.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;

/**
 * Single test class whose nine cases share one login session, so the cases run in the order
 * written and any change to an earlier case can affect the state seen by later ones.
 */
public class SEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify{
	
	/**
	 * Workbook name passed to every Excel read; the payment sheet happens to carry the same string
	 * but is a separate argument.
	 */
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient";
	/**
	 * Sheet holding the precondition data; only its row 3 is read, in the test method.
	 */
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	
	/**
	 * Filled once from Recipient row 1 and passed unchanged to all nine createPayment calls, so
	 * every payment goes to the same recipient.
	 */
	static Map<String, String> hmSEPARecipient;
	/**
	 * Reassigned at the start of each case, so after a case runs it holds only that case's payment
	 * row, never a merge of earlier ones.
	 */
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;
	
	/**
	 * Runs before the test, so the browser and UOBSetup values exist by the time the test method
	 * reads UOBSetup's credential fields.
	 */
	@Before
	 public void setUp() throws Exception {

		 /* Start the logging and init the browser */
	        Log.gsScriptName = this.getClass().getName().toString();
	        // Kept as script metadata on Log; it is set before Log.initialize so the log starts
	        // with it in place.
	        Log.gsScriptDescription = "This class contains the scripts to verify International SEPA Credit Transfer Payment is successfully created "
	        		+ "by selecting different options of recurring schedule and select Number of Payments as  End on this date .";
	        Log.gsScriptAuthor = "Sample Author";
	        // The test area is the project path plus the class name with each dot turned into a
	        // backslash, e.g. "uob.scripts.ob.payments.sepa.X" becomes
	        // "uob\scripts\ob\payments\sepa\X"; it depends on gsScriptName being set first.
	        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	        
	        // Banner is written before Log.initialize.
	        Log.logBanner("Create International SEPA Credit Transfer Payment Field Verifications and Validations Test Cases");
	        
	        // Called only after all gsScript fields are assigned, so whatever initialize does with
	        // them sees the final values.
	        Log.initialize();
	        // Browser is started before the properties are loaded; the test method needs both
	        // before its first login.
	        Browser.start();
	        UOBSetup.loadUOBProperties();
	 }

	/**
	 * Sequence: shared data and logins first, then nine independent payment cases; only the setup
	 * steps share the outer try.
	 */
	@Test
	 public void testSEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify(){
	  
		 // Outer try covers the Excel reads, the SAM login, the precondition and the application
		 // login; an exception there skips every case and lands in the handler at the end.
		 try{
			  	  // Reused for every case; it names the case in Log.startTestCase and in the
			  	  // matching error message.
			  	  String sTestCaseDesc;
			  
			  	  /* Read all the test data from Excel file */
		             hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
		             // Row 3 of SetCosDetails is the only precondition row used; it is read before
		             // any login because setPrecondition needs it right after the SAM login.
		             hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
		             
		             // SAM login must come before setPrecondition, which runs inside that session.
		             SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		             
		             // Applied once for all nine cases, before the corporate user logs into the
		             // application.
		             SEPA_Recipient.setPrecondition(hmSetCosDetails);
		             
		             /* Login Page */
		             OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		             
		             // Accepting the disclaimer is the last setup step before the first payment is
		             // created.
		             OBCommon.btnDisclaimerAccept();
		             
			 /*================================== TC ID1:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryWeek_EndofthisDate_IT7_UOB5.1.2 ==============================*/
			 
			 sTestCaseDesc = "TC ID1:SEPAPayment_PaymentShedule_Frequency_Recurring_"
			                                                                                                                				 + "EveryWeek_EndofthisDate_IT7_UOB5.1.2";
             // The logged case name is the SEPA_Payment.sTestCaseDesc prefix, a space, then the
             // local case id.
             Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
             
               // Each case has its own try, so an exception inside it is passed to
               // Log.errorHandler instead of going to the outer catch; the next case is reached as
               // long as that handler returns normally.
               try {

                  Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Week and select  Number of Payments as  End on this date");

                    // Payment rows follow the case number: row = 31 + case id, so TC ID1 reads row
                    // 32 and TC ID9 reads row 40.
                    hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 32);
                    // The same corporate first password used for the application login is passed
                    // in, so createPayment gets it from UOBSetup rather than from the Excel row.
                    SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                 } catch (Exception e) {
                    // The message carries only the local case id; the prefix used in startTestCase
                    // is not repeated here.
                    Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                }  
               
               
              /*================================== TC ID2:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryTwoWeeks_Endofthisdate_IT7_UOB5.1.2 ==============================*/
  			 
               sTestCaseDesc = "TC ID2:SEPAPayment_PaymentShedule_Frequency_Recurring_"
  			                                                                                                                				 + "EveryTwoWeeks_Endofthisdate_IT7_UOB5.1.2";
            
                  // Starts case 2 with the same prefix-plus-id pattern; the local id was just
                  // reassigned so the log names this case.
                  Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                  
                    try {

                       Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Two  Week and select Number of Payments as Send  Total payments");

                         // Row 33 supplies the payment data for the every-two-weeks case.
                         hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 33);
                         SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                      } catch (Exception e) {
                         Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                      }
                    
                    
                   /*================================== TC ID3:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryMonth_Endofthisdate_IT7_UOB5.1.2 ==============================*/

  	 			 sTestCaseDesc = "TC ID3:SEPAPayment_PaymentShedule_Frequency_Recurring_"
  	 			                                                                                                                				 + "EveryMonth_Endofthisdate_IT7_UOB5.1.2";
 	             
                    // Same start pattern for case 3, the monthly case.
                    Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                    
                      try {

                         Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Month and select  Number of Payments as  End on this date");

                           // Row 34 is the monthly payment row.
                           hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 34);
                           SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                        } catch (Exception e) {
                           Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                        }
	                 
                      /*================================== TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryLastDayofMonth_Endofthisdate_IT7_UOB5.1.2 ==============================*/

    	 			 sTestCaseDesc = "TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurring_"
    	 			                                                                                                                				 + "EveryLastDayofMonth_Endofthisdate_IT7_UOB5.1.2";
   	             
                      // Case 4 covers the last-day-of-month frequency.
                      Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                      
                        try {

                           Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Last Day Of Month and select  Number of Payments as  End on this date");

                             // Row 35 holds the last-day-of-month payment data.
                             hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 35);
                             SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                          } catch (Exception e) {
                             Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                          }
                        
                        /*================================== TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryTwoMonths_Endofthisdate_IT7_UOB5.1.2 ==============================*/

      	 			 sTestCaseDesc = "TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurring_"
      	 			                                                                                                                				 + "EveryTwoMonths_Endofthisdate_IT7_UOB5.1.2";
     	             
                        // Case 5 starts the every-two-months variant.
                        Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                        
                          try {

                             Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Two Months and select  Number of Payments as  End on this date");

                               // Row 36 holds the every-two-months payment data.
                               hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 36);
                               SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                            } catch (Exception e) {
                               Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                            }
                          
                          /*================================== TC ID6:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryThreeMonths_Endofthisdate_IT7_UOB5.1.2 ==============================*/

        	 			 sTestCaseDesc = "TC ID6:SEPAPayment_PaymentShedule_Frequency_Recurring_"
        	 			                                                                                                                				 + "EveryThreeMonths_Endofthisdate_IT7_UOB5.1.2";
       	             
                          // Case 6, every three months.
                          Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                          
                            try {

                               Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Three Months and select  Number of Payments as  End on this date");

                                 // Row 37 holds the quarterly payment data.
                                 hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 37);
                                 SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                              } catch (Exception e) {
                                 Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                              }
                            
                            /*================================== TC ID7:SEPAPayment_PaymentShedule_Frequency_Recurring_EverySixMonths_Endofthisdate_IT7_UOB5.1.2 ==============================*/

          	 			 sTestCaseDesc = "TC ID7:SEPAPayment_PaymentShedule_Frequency_Recurring_"
          	 			                                                                                                                				 + "EverySixMonths_Endofthisdate_IT7_UOB5.1.2";
         	             
                            // Case 7, every six months.
                            Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                            
                              try {

                                 Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Six Months and select  Number of Payments as  End on this date");

                                   // Row 38 holds the six-monthly payment data.
                                   hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 38);
                                   SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                                } catch (Exception e) {
                                   Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                                }
                              
                              /*================================== TC ID8:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryYear_Endofthisdate_IT7_UOB5.1.2 ==============================*/

            	 			 sTestCaseDesc = "TC ID8:SEPAPayment_PaymentShedule_Frequency_Recurring_"
            	 			                                                                                                                				 + "EveryYear_Endofthisdate_IT7_UOB5.1.2";
           	             
                              // Case 8, yearly.
                              Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                              
                                try {

                                   Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Year and select  Number of Payments as  End on this date");

                                     // Row 39 holds the yearly payment data.
                                     hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 39);
                                     SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                                  } catch (Exception e) {
                                     Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                                  }
                                
                                /*================================== TC ID9:SEPAPayment_PaymentShedule_Frequency_Recurring_Daily_Endofthisdate_IT7_UOB5.1.2 ==============================*/

            	 			 sTestCaseDesc = "TC ID9:SEPAPayment_PaymentShedule_Frequency_Recurring_"
            	 			                                                                                                                				 + "Daily_Endofthisdate_IT7_UOB5.1.2";
           	             
                              // Case 9 is the daily frequency and the last case; after it control
                              // leaves the outer try normally.
                              Log.startTestCase(SEPA_Payment.sTestCaseDesc + " " + sTestCaseDesc);
                              
                                try {

                                   Log.logScriptInfo("Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Week and select  Number of Payments as  End on this date");

                                     // Row 40 is the last payment row read; adding a case means
                                     // taking row 41 and a new id so the row = 31 + id rule still
                                     // holds.
                                     hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 40);
                                     SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);

                                  } catch (Exception e) {
                                     Log.errorHandler("Error occurred in " + sTestCaseDesc, e);                
                                  }
	              
              
   
         }catch(Exception e){
			 
			 // Reached only for failures outside the per-case tries, such as a failed Excel read
			 // or login; the message names the whole test method rather than a case.
			 Log.errorHandler("Error occurred in executing "
             		+ "testSEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify( )", e);			 
		 }
	  }
	/**
	 * JUnit runs this after the test method whether it ends normally or by exception; it calls
	 * Log.terminate and does nothing with the browser.
	 */
	@After
	 public void teardown() throws Exception {

	        Log.terminate();
	 }
}
