/*
 * JUnit test that drives a browser through the Colombian Giro payment screens to check editing a
 * payment and then saving it as a template or saving it as incomplete. setUp prepares logging and
 * the browser once for the class. The single test reads Excel rows, creates one payment directly
 * and a second one from a newly created template, then runs editGiroPayment on both payment
 * numbers in each of two test cases. editGiroPayment searches with the shared hmSearchPayment
 * field, so the caller must put the payment number into that map before each call. Failures are
 * logged with Log.errorHandler instead of rethrown, so one failing case does not stop the next.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

// edit payment test scenarios
public class Colombia_GiroPmtSaveIncompAsTempValidations {
	// Declare variables for input test data
	Map<String, String> hmCreatePayment;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCOSSettings;
	/**
	 * Shared with editGiroPayment, which searches with this map; its payment-number entry is
	 * overwritten before every edit call.
	 */
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateTemplate;
	String sPaymentNumber;
	String sPaymentNumberNonRep;
	String sPaymentNumberRep;
	String sPaymentStatus;
	String sTemplateName;
	String sOperationType;
	/**
	 * Set only in the SaveAsTemplate branch from the review page and used in the expected success
	 * message.
	 */
	String sAmount;

	/**
	 * File and sheet names passed to Excel.getXlsRowContentAsMap; "Giro" names the sheet in the
	 * payment, recipient and template workbooks and is also the template-name prefix.
	 */
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_GIRO = "Giro";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_GIRO = "Giro";
	String sTEST_PAYMENT_SEARCH = "SearchPayment";

	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_GIRO = "Giro";

	/**
	 * Runs once before any test in the class, so the browser and logger are shared by every step
	 * below.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// initialize the logger object and log start time stamp
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Colombia Giro Edit Payment (save as template, save incomplete) validations.";
		Log.gsScriptAuthor = "Jane Doe ";
		// getStackTrace()[1] is the frame of setUp itself, so gsScriptName is this class's full
		// name; dots become backslashes, e.g. "uob.scripts.ob" becomes "uob\scripts\ob", appended
		// to the project path.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath())
				+ ((Log.gsScriptName).replace(".", "\\"));

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// start the WebDriver server and driver
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPmtSaveIncompAsTempValidations() {

		// Each test case has its own inner try, so TC#2 still runs after TC#1 fails; this outer
		// catch only sees exceptions thrown outside those blocks.
		try {
			// save as template and save incomplete
			Log.startTestCase(" TC#1 - 1380863 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveAsTemp_IT4_UOB5.1.2");

			try {

				// read input test data from data sheet
				hmSearchPayment = Excel.getXlsRowContentAsMap(
						sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(
						sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 3);

				hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_GIRO, 5);

				// modify template name to make unique
				sTemplateName = sTEST_TEMPLATE_GIRO
						+ Randomize.genDateBasedRandVal(7);
				// Overwrites the name read from the sheet; the same sTemplateName is used below to
				// create the second payment from this template.
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName,
						sTemplateName);


				// Step1: Setup facility settings for New Colombian payment
				International_Columbia_Payments.setSAMPreconditions(
						SAMCompany.sNone, SAMCompany.sZeroValue,
						UOBSetup.gsUOBCorpFirstUser, 3, 9);

				// Step2: Login as a user having access to New Columbian
				// payment
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);


				// Step3,4: Click 'Make Payment' button on Payment center page
				// Select 'Giro'
				hmCreatePayment = Excel.getXlsRowContentAsMap(
						sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 22);
				// First payment is made directly from payment row 22; hmCreatePayment is then
				// reloaded with row 23 for the template-based payment.
				sPaymentNumberNonRep = ColombiaPayments
						.createNewColombiaPayment(hmCreatePayment,
								hmCreateRecipient);


				hmCreatePayment = Excel.getXlsRowContentAsMap(
						sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 23);
				// The template has to exist before createPaymentFromTemplate can look it up by
				// sTemplateName.
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				sPaymentNumberRep = ColombiaPayments.createPaymentFromTemplate(
						sTemplateName, hmCreatePayment);

				// If either payment number is empty or null, throwing here skips every edit in
				// this case; the inner catch logs it and TC#2 still starts.
				if (sPaymentNumberNonRep == OB_UI_Strings.sEmptyString
						|| sPaymentNumberNonRep == null
						|| sPaymentNumberRep == OB_UI_Strings.sEmptyString
						|| sPaymentNumberRep == null) {
					throw new Exception(
							"Payment number not generated. Blocked from further validation.");
				}
				
				// The search map must carry the number being edited, because editGiroPayment
				// searches with hmSearchPayment and not with its sPaymentNumber argument.
				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberNonRep);
				editGiroPayment(sPaymentNumberNonRep,ColombiaPayments.PaymentOperations.SaveAsTemplate);
				
				
				
				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberRep);
				editGiroPayment(sPaymentNumberRep,ColombiaPayments.PaymentOperations.SaveAsTemplate);

			} catch (Exception Ex) {

				Log.errorHandler("Error occurred in TC#1 - 1380863 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveAsTemp_IT4_UOB5.1.2");
				
			}
			Log.startTestCase(" TC#2 - 1380864 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveIncmplt_IT4_UOB5.1.2");

			try {
				

				// TC#2 reuses the numbers set in TC#1; if TC#1 failed before creating them they
				// are still null and this block stops at once.
				if (sPaymentNumberNonRep == OB_UI_Strings.sEmptyString
						|| sPaymentNumberNonRep == null
						|| sPaymentNumberRep == OB_UI_Strings.sEmptyString
						|| sPaymentNumberRep == null) {
					throw new Exception(
							"Payment number not generated. Blocked from further validation.");
				}
				
				// Payments already edited and saved as templates in TC#1 are edited again here,
				// this time ending with Save Incomplete.
				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberNonRep);
				editGiroPayment(sPaymentNumberNonRep,ColombiaPayments.PaymentOperations.SaveIncomplete);
				
				
				
				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberRep);
				editGiroPayment(sPaymentNumberRep,ColombiaPayments.PaymentOperations.SaveIncomplete);


			} catch (Exception Ex) {

				Log.errorHandler("Error occurred in TC#2 - 1380864 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveIncmplt_IT4_UOB5.1.2");

			}

		} catch (Exception Ex) {

			Log.errorHandler("Error occurred in Colombia_GiroPmtSaveIncompAsTempValidations",
					Ex);

		}

	}

// edit payment test steps
	public void editGiroPayment(String sPaymentNumber,ColombiaPayments.PaymentOperations sOpType) {
		try {
			String sPmntDate=null;

			// Step 1 : Search the Payment
			ColombiaPayments.searchPayment(hmSearchPayment);

			// If the link for this number does not appear within the long timeout, control jumps
			// to the throw in the else branch.
			if (ColombiaPayments.lnkPaymentNumber(sPaymentNumber)
					.waitForVisibility(Log.giAutomationLongTO)) {

				// Step 2 : Click on the Payment Number link from the search
				// results
				ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();

				// Step 4 : On the payment screen, modify data in any field and verify changed value updated

				ColombiaPayments.tfDate().waitForVisibility(Log.giAutomationLongTO);
				// modify payment date
				ColombiaPayments.tfDate().setText(
						DateTime.getNextBusinessDay()
					);
				// Reads the field back so the expected message uses the date as the page holds it.
				sPmntDate = ColombiaPayments.tfDate().getValue();

				switch (sOpType){
				case SaveAsTemplate:
					//Step 5 : Select 'save as template' checkbox
					if (ColombiaPayments.chkSaveAsTemplate()
							.waitForVisibility(Log.giAutomationLongTO)) {

						// check 'save as template' checkbox
						ColombiaPayments.chkSaveAsTemplate().check();
					
						//Step 6 : Click 'Continue' button                   
                        ColombiaPayments.btnContinue().click();
                        
                      //Step 7: On the Payment Review page, capture the total amount
                        ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
                        // Captured before Submit because the amount is only read from the review
                        // page and is needed for the message checked after submission.
                        sAmount=ColombiaPayments.getPaymentTotalAmount();
                        
                      //Step 8: Click 'Submit' button
                        ColombiaPayments.btnSubmitPayment().click();
                                 

                      //Step 9: Enter a unique template name and click 'submit'
                        if (ColombiaTemplate.tfTemplateName()
								.waitForVisibility(Log.giAutomationLongTO)) {

                            // Format arguments are, in order, payment number, payment date, total
                            // amount and the scheduled status.
                            Browser.validateTextExists(String.format(ColombiaPayments.sModifyPaymentSuccessMsg,sPaymentNumber,sPmntDate, sAmount, Payments_PaymentCenter.sStatusScheduled), Log.giAutomationLongTO);
                            //Step 10: On the confirmation page, verify templates details
                            Log.altVerify(ColombiaTemplate.sGiroTemplateHeader,OBCommon.stPageTitle().getText() ,true);
                            // A fresh name is made on every call because TC#1 calls this twice and
                            // each run submits a new template.
                            hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName,
                            		sTEST_TEMPLATE_GIRO + Randomize.genDateBasedRandVal(7));
                            ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
                            ColombiaTemplate.submitColombiaTemplate();
                            
                		} else {
						// Only logs; no exception is thrown, so the switch still breaks and the
						// method returns normally.
						Log.errorHandler("Error saving payment as template");

                		}
					} else {
						throw new Exception(
								"'Save as Template' checkbox not displayed. Blocked on further validations.");
					}
					break;
				// This branch uses neither sAmount nor sPmntDate; it checks only the message and
				// the listed status.
				case SaveIncomplete:
						
					//Step 12: Click 'Save Incomplete'
				 	ColombiaPayments.btnSaveIncompletePayment().waitForVisibility(Log.giAutomationLongTO);
                    ColombiaPayments.btnSaveIncompletePayment().click();
                   
                    //Step 13: On the confirmation page, verify the 'Create A Payment' button
                    if (UOBAchPayments.btnCreateAPayment().waitForVisibility(
					 Log.giAutomationLongTO))
					 {
                    	//Step 14: On the confirmation page, verify payment details
					 
						Browser.validateTextExists(
						String
								.format(ColombiaPayments.sGiroSaveIncompSuccess,
										sPaymentNumber),
						Log.giAutomationLongTO);	
                        
						// Searches again to load the payment center table, then reads this
						// payment's status from the all-payments table and expects "Save
						// Incomplete".
						ColombiaPayments.searchPayment(hmSearchPayment);
						Log.altVerify( "Save Incomplete",
								Payments_PaymentCenter.getStatusUsingPaymentNumber(Payments_PaymentCenter.sTableAll,Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll),sPaymentNumber),true,": verify template status");
                    } else {
						Log.errorHandler("Error saving incomplete payment.");
						Log.errorHandler("Invalid entry. Blocked from further validations");

                    }
					
					break;
				// Reached only for PaymentOperations values other than the two handled above.
				default:
					Log.errorHandler("Invalid entry. Blocked from further validations");
					break;
				}
			} else {
				throw new Exception(
						"Payment number not found in search results. Blocked from further validations.");
			}
		} catch (Exception Ex) {
			// Catching here lets the caller go on to its next editGiroPayment call after a
			// failure.
			Log.errorHandler("Error occurred in editGiroPayment()", Ex);
		}
	}
	
	/**
	 * Runs once after all tests and closes the logging session opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// clean up test state
		Log.terminate();
	}
}
