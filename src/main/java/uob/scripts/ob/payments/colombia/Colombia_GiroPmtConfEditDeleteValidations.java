/*
 * JUnit script that drives the Colombia Giro payment screens in a browser to check confidential
 * visibility, delete-current versus delete-series, save-as-template with a future activation date,
 * multi-row deletion and payment editing. setUp prepares the log, browser and properties once; the
 * single test then runs seven scenarios in a fixed order, each wrapped in its own try/catch so a
 * failure is reported through Log.errorHandler and the next scenario still runs. The scenarios
 * share instance fields. The recipient map is loaded once at the top, and the search map left by
 * TC#5 is reused in TC#6 and TC#7. Helper methods wrap the recurring search-and-act steps on
 * payments and templates.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * Holds the workbook data maps and payment numbers as instance fields so that later scenarios can
 * act on what earlier ones created.
 */
public class Colombia_GiroPmtConfEditDeleteValidations {

	String sTestDescription = "Colombia Giro Payments: ";
	/**
	 * sPaymentNumber is reused for whichever payment the current scenario targets; the repetitive
	 * number from TC#1 is the one deleted in TC#2.
	 */
	String sPaymentNumber,sPaymentNumOneTime,sPaymentNumRep,sTemplateName;
	/**
	 * Two slots, filled by the loop in TC#6 and overwritten in TC#7.
	 */
	String sPaymentNos[] = new String[2];
	Map<String, String> hmCreateRecipient , hmCreatePayment, hmSearchPayment,hmCreateTemplate;
	String sConfidentialPmntMsg = "The %s payment created by"+UOBSetup.gsUOBCorpSecondUser+"is %s visible to user"+UOBSetup.gsUOBCorpFirstUser+" with access to confidential template";

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row numbers used with
	 * them pick the scenario data.
	 */
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";

	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_GIRO = "Giro";
	
	final String sTEST_TEMPLATE_RECIPIENT = "Recipients";
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";
	
	/**
	 * Runs once before the test method and touches only static state in Log, Browser and UOBSetup.
	 */
	@BeforeClass
	public static void setUp() throws Exception {

		// Index 0 of the trace is getStackTrace itself and index 1 is this method, so this yields
		// this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();

		Log.gsScriptDescription  = "Colombia Giro Payment operations ";
		Log.gsScriptAuthor       = "Jane Doe  ";
		// Dots become backslashes, so uob.scripts.ob.payments.colombia.X maps to a
		// uob\scripts\ob\payments\colombia\X folder under the project path.
		Log.gsScriptTestArea     = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The Log globals assigned above are set before initialize is called, and the banner is
		// written only after it.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// The browser is started before the properties supply the corporate id and user
		// credentials that the test logs in with.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * A failure in TC#1's creation steps, which sit outside any inner try, is caught by the outer
	 * catch and skips every later scenario.
	 */
	@Test
	public void testGiroPaymentOperations() {


		try {

			// To get Map for recipient scenario
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_RECIPIENT,1);

			Log.logBanner(sTestDescription + " TC#1 - 1380824 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Create_Confidential_Visible_IT4_UOB5.1.2");

			//Set the precondition 
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 33, 9);
			// The second user gets full approval entitlements because that user creates the
			// payments checked later.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpSecondUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			//creating an one time payment
			hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO,2);
			// The returned payment number is kept so the first user can look it up after switching
			// login.
			sPaymentNumOneTime= ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

			//crearting repetitive payment
			hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO,5);
			hmCreateTemplate = Excel.getXlsRowContentAsMap(this.sTEST_TEMPLATE_FILENAME, this.sTEST_TEMPLATE_GIRO, 4);
			// Template name is "Gt" plus a date-based random value, and it is stored in the map
			// under the key the template helper reads.
			sTemplateName = "Gt"+Randomize.genDateBasedRandVal(8);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
			// Only the payment built from the template is flagged confidential ("Y"); the one-time
			// payment above uses row 2 unchanged.
			hmCreatePayment.put(ColombiaPayments.sHmConfidential, "Y");
			sPaymentNumRep= ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

			// Logging in as the first user switches the session. If the first verification throws,
			// the second is skipped and control moves on to TC#2.
			try{

				// login with first user.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				//searching payment

				Log.startTestCase("Verification 1 - TC#1 1380824 - Verify the one time payment can be viewed by the other user with manage confidential entitlements");
				// Both payments were created by the second user, so finding them as the first user
				// is the visibility check.
				verifyConfidentialEntitlement(sPaymentNumOneTime, "non repetitive");

				Log.startTestCase("Verification 2 - TC#1 1380824 - Verify the one time payment can be viewed by the other user with manage confidential entitlements");
				verifyConfidentialEntitlement(sPaymentNumRep, "repetitive");

			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#1 - 1380824 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Create_Confidential_Visible_IT4_UOB5.1.2",e);
			}


			// Deletes the repetitive payment created in TC#1, so this scenario depends on
			// sPaymentNumRep having been set there.
			Log.startTestCase(sTestDescription + " TC#2 - 1380873 - GBS-34336_ColombianGiroPayment_Delete_ TheSeriesOfPaymentsFrom_RecurringPayment_EveryWeek_IT4_UOB5.1.2");
			try{

				//searching payment to be deleted
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH,9);
				sPaymentNumber = sPaymentNumRep;
				hmSearchPayment.put("PaymentNumber", sPaymentNumber);
				ColombiaPayments.searchPayment(hmSearchPayment);
				// The wait result is ignored; the isVisible call below decides which branch runs.
				ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationShortTO);
				if(ColombiaPayments.lnkPaymentNumber(sPaymentNumber).isVisible()){

					// The delete goes through a checkbox and three buttons in sequence, each click
					// opening the next confirmation step.
					UOBAchPayments.chkSelectPayment().click();
					UOBAchPayments.btnDelete().waitForVisibility(Log.giAutomationShortTO);
					UOBAchPayments.btnDelete().click();
					UOBAchPayments.btnDeletePaymentCenter().click();
					UOBAchPayments.btnDeletePayment().click();
					OBCommon.verifySuccessfulSubmit();
					Browser.validateTextExists(String.format(ColombiaPayments.sDeletePaymentSuccess,sPaymentNumber),Log.giAutomationNormalTO);
					// A second search with row 10 criteria looks for the deleted payment. If it is
					// visible, that is logged as information; otherwise errorHandler is called.
					hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH,10);
					hmSearchPayment.put("PaymentNumber", sPaymentNumber);
					ColombiaPayments.searchPayment(hmSearchPayment);
					ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationShortTO);

					if(ColombiaPayments.lnkPaymentNumber(sPaymentNumber).isVisible()){
						Log.logScriptInfo("Deleted payment wasfound in search results");
					}
					else{
						Log.errorHandler("Deleted payment was not found in search results");
					}

				}
				else{
					Log.errorHandler("The payment was not displayed in search results");
				}
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#2 - 1380873 - GBS-34336_ColombianGiroPayment_Delete_ TheSeriesOfPaymentsFrom_RecurringPayment_EveryWeek_IT4_UOB5.1.2",e);
			}

			// Creates a payment, saves it as a template activating on the next business day, and
			// then expects a payment from that still-inactive template to be refused.
			Log.startTestCase(sTestDescription + " TC#3 - 1380827 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Create_SaveAsTemp_FutureDate_IT4_UOB5.1.2");
			try{
				//non-repetitive payment
				hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO,3);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(this.sTEST_TEMPLATE_FILENAME, this.sTEST_TEMPLATE_GIRO, 4);

				// This call takes no length argument, unlike the name built in TC#1.
				sTemplateName = "Gt"+Randomize.genDateBasedRandVal();
				// The literal key "TemplateName" is what the template name field reads back below.
				hmCreateTemplate.put("TemplateName", sTemplateName);
				
				// The payment page is filled step by step instead of through
				// createNewColombiaPayment, because the flow continues after submit onto the
				// template name and activation date fields.
				ColombiaPayments.addPaymentInformation(hmCreatePayment);
				ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
				ColombiaPayments.lstStatus1().selectByLabel(hmCreatePayment.get("Status"));
				ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationShortTO);
				ColombiaPayments.btnContinue().click();
				ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
				ColombiaPayments.btnSubmitPayment().click();
				
				ColombiaTemplate.tfTempName().setText(hmCreateTemplate.get("TemplateName"));
				// The activation date is the next business day, so the template is not active
				// today; the message checked below depends on that.
				ColombiaTemplate.tfTempActivationDate().setText(DateTime.getNextBusinessDay());
				ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationMedTO);
				ColombiaTemplate.btnContinue().click();
				ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaTemplate.btnSubmitTemplate().click();
				OBCommon.verifySuccessfulSubmit();
				//select create payment for the created template
				selectCreatePaymentOption(sTemplateName);
				Browser.validateTextExists(String.format("A payment cannot be initiated from %s because the template is inactive. Only approved and active templates can be used to create payments.", sTemplateName), Log.giAutomationMedTO);
				
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#3 - 1380827 - GBS-34336_ColombianGiroPayment_NonRep_Giro_Create_SaveAsTemp_FutureDate_IT4_UOB5.1.2",e);
			}
			//Rep payment
			Log.startTestCase(sTestDescription + " TC#4 - GBS-34336_ColombianGiroPayment_Delete_CurrentPaymentOnlyFrom_RecurringPayment_EveryWeek_IT4_UOB5.1.2");
			try{
			   // Row 6 payment data; its delete dialog offers current-only and whole-series
			   // options, which this scenario relies on.
			   hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 6);
			   hmSearchPayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_SEARCH, 9);

			   sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			   hmSearchPayment.put("PaymentNumber", sPaymentNumber);
			   ColombiaPayments.searchPayment(hmSearchPayment); 
			   // Fixed long pause after the search before waiting on the result row.
			   Platform.sleep(Log.giAutomationLongTO);
			   
			   ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationNormalTO);
			   ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
			   ColombiaPayments.chkSelect().check();
			   ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationNormalTO);
			   ColombiaPayments.btnDeletePayment().click();
			   // Both radio options must be visible before current-only is chosen, so the dialog's
			   // two choices are checked as well as the action.
			   ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).waitForVisibility(Log.giAutomationNormalTO);
			   ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).verifyVisible(true);
			   ColombiaPayments.rbSeriesDeletePayments(ColombiaPayments.iZero).verifyVisible(true);
			   ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).click();
			   // A second click on the same delete button confirms the choice in the dialog.
			   ColombiaPayments.btnDeletePayment().click();
			   // Success is judged by landing back on the payment center page.
			   Browser.validateTextExists(UOBAchPayments.sPaymentCenter, Log.giAutomationNormalTO);
			   
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#4 - GBS-34336_ColombianGiroPayment_Delete_CurrentPaymentOnlyFrom_RecurringPayment_EveryWeek_IT4_UOB5.1.2", e);
			}
			
			
			//TC No. 1380873
			Log.startTestCase(sTestDescription+" TC#5 -1380873 - GBS-34336_ColombianGiroPayment_Delete_ TheSeriesOfPaymentsFrom_RecurringPayment_EveryWeek_IT4_UOB5.1.2");
			// Same steps as TC#4 with a fresh row 6 payment, except the whole series is deleted.
			try{
				
				hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 6);
				hmSearchPayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_SEARCH, 9);

				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				hmSearchPayment.put("PaymentNumber", sPaymentNumber);
				ColombiaPayments.searchPayment(hmSearchPayment); 
			    Platform.sleep(Log.giAutomationLongTO);
			   
			    ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationNormalTO);
			    ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
			    ColombiaPayments.chkSelect().check();
			    ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationNormalTO);
			    ColombiaPayments.btnDeletePayment().click();
			    ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).waitForVisibility(Log.giAutomationNormalTO);
			    ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).verifyVisible(true);
			    ColombiaPayments.rbSeriesDeletePayments(ColombiaPayments.iZero).verifyVisible(true);
			    ColombiaPayments.rbSeriesDeletePayments(ColombiaPayments.iZero).click();
			    ColombiaPayments.btnDeletePayment().click();
			    Browser.validateTextExists(UOBAchPayments.sPaymentCenter, Log.giAutomationNormalTO);
			    
			    // Repeats the search after the series delete; its result is not checked here.
			    ColombiaPayments.searchPayment(hmSearchPayment);
			   
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#5 - 1380873 - GBS-34336_ColombianGiroPayment_Delete_ TheSeriesOfPaymentsFrom_RecurringPayment_EveryWeek_IT4_UOB5.1.2", e);
			}
			
			//TC No. 1380858
			Log.startTestCase(sTestDescription+" TC#6 - 1380858 - GBS-34336_ColombianGiroPayment_EditGiroPmt_DeleteMultiplePmt_FromList__IT4_UOB5.1.2");
			// Two payments from the same row 6 data, created as loop indexes 0 and 1, are then
			// removed together from the list.
			try{
				hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 6);
				
				for(int iCounter =0; iCounter<=1; iCounter++)
					sPaymentNos[iCounter] = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				
				 // hmSearchPayment still holds the criteria set in TC#5; its payment number is dropped
				 // so the search lists both new payments.
				 hmSearchPayment.put("PaymentNumber", "");
				 ColombiaPayments.searchPayment(hmSearchPayment);
				 // Select All marks the rows the search listed, so the delete covers every match
				 // of the criteria, not only the two new payments.
				 UOBAchPayments.btnSelectAll().click();
				 ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationNormalTO);
				 ColombiaPayments.btnDeletePayment().click();
				 ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).waitForVisibility(Log.giAutomationNormalTO);
				 // Current-only is chosen for the multi-row delete.
				 ColombiaPayments.rbCurrentOnlyDeletePayments(ColombiaPayments.iZero).click();
				 ColombiaPayments.btnDeletePayment().click();
				 Browser.validateTextExists(UOBAchPayments.sPaymentCenter, Log.giAutomationNormalTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#6 - 1380858 - GBS-34336_ColombianGiroPayment_EditGiroPmt_DeleteMultiplePmt_FromList__IT4_UOB5.1.2", e);
			}
			
			
			Log.startTestCase(sTestDescription+" TC#7 - GBS-34336_ColombianGiroPayment_EditGiroPmt_MandatoryFields_Validation_IT4_UOB5.1.2");
			// Creates payments from rows 6 and 7, then edits only the first one twice, using row 8
			// data and then row 9 data.
			try{
				hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 6);
				
				sPaymentNos[0] = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				
				hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 7);
				
				sPaymentNos[1] = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				// The reused search map gets the first payment's number in place of the empty
				// value set in TC#6.
				hmSearchPayment.put("PaymentNumber", sPaymentNos[0]);
				
				hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 8);

				ColombiaPayments.searchPayment(hmSearchPayment);
				ColombiaPayments.lnkPaymentNumber(sPaymentNos[0]).click();
				ColombiaPayments.addPaymentInformation(hmCreatePayment);
				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
				OBCommon.verifySuccessfulSubmit();
				
				// The same number is set again before the second edit. Unlike the first edit, this
				// one is not followed by verifySuccessfulSubmit.
				hmSearchPayment.put("PaymentNumber", sPaymentNos[0]);
			    hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, 9);
				
				ColombiaPayments.searchPayment(hmSearchPayment);
				ColombiaPayments.lnkPaymentNumber(sPaymentNos[0]).click();
				ColombiaPayments.addPaymentInformation(hmCreatePayment);
				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);

			}
			catch(Exception e){
				Log.errorHandler("Error occurred in TC#7 -GBS-34336_ColombianGiroPayment_EditGiroPmt_MandatoryFields_Validation_IT4_UOB5.1.2", e);
			}
		}
		catch(Exception e){
			// Reached only for failures outside the scenario try blocks, which in practice means
			// TC#1's setup and creation steps.
			Log.errorHandler("Error occurred in Colombia_GiroPaymentOperations",e);
		}
		
	}


	/**
	 * Loads template row 29, payment row iPmntRow, recipient row 3 and search row 26 into the
	 * shared maps, giving the recipient randomized first and last names. The template name comes
	 * from the current sTemplateName field, so that must be set first. Passing null for
	 * bConfidential throws NullPointerException when the Boolean is unboxed.
	 */
	public void getTestData(int iPmntRow, Boolean bConfidential) throws Exception{
		// Template test data
		hmCreateTemplate = Excel.getXlsRowContentAsMap(this.sTEST_TEMPLATE_FILENAME, this.sTEST_TEMPLATE_GIRO, 29);

		// To get Map for payment scenario
		hmCreatePayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_GIRO, iPmntRow);

		// To get Map for recipient scenario
		hmCreateRecipient = Excel.getXlsRowContentAsMap(this.sTEST_RECIPIENT_FILENAME, this.sTEST_RECIPIENT_SHEETNAME, 3);

		//To get the data for searching the payment
		hmSearchPayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_SEARCH, 26);

		// Setting the value for the recipient, so that data can be sent to payments
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName,"IRCh" + Randomize.genDateBasedRandVal(8));
		// Last name is the ColombiaRecipients.sCash prefix plus a date-based random value.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

		// Set template name to template map
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		if(bConfidential)
			hmCreatePayment.put(ColombiaPayments.sHmConfidential, "Y");

	}

	/**
	 * Searches with row 9 criteria plus the given number, overwriting the shared search map.
	 * waitForVisibility's boolean result selects the branch: if visible, the visible message is
	 * logged, the payment is opened and the edit page text is expected; otherwise the "not
	 * visible" message goes to errorHandler.
	 */
	public void verifyConfidentialEntitlement(String sPaymentNumber, String sPaymentType) throws Exception
	{

		//To get the data for searching the payment
		hmSearchPayment = Excel.getXlsRowContentAsMap(this.sTEST_PAYMENT_FILENAME, this.sTEST_PAYMENT_SEARCH, 9);
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		ColombiaPayments.searchPayment(hmSearchPayment);

		if(ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)){
			Log.logScriptInfo(String.format(sConfidentialPmntMsg,sPaymentType,""));
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
			ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(ColombiaPayments.sEditColombiaGiroPayment, Log.giAutomationLongTO);

		}
		else{
			Log.errorHandler(String.format(sConfidentialPmntMsg,sPaymentType,"not "));
		}
	}


	/*
	 * Method to do the operation on the payment saved as incomplete
	 */
	public void searchSaveIncPayment(Map<String, String> hmSearchPayment, String sPaymentNumber, String sPaymentFrequency, String sSuccessMsg) throws Exception
	{

		// The parameter shadows the field, so the shared hmSearchPayment is not changed here.
		ColombiaPayments.searchPayment(hmSearchPayment);


		// Visibility is checked right after the search with no wait. sSuccessMsg must hold one %s,
		// which receives the payment number below.
		if(ColombiaPayments.lnkPaymentNumber(sPaymentNumber).isVisible()){
			//click on the payment number and submit
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
			ColombiaPayments.btnSaveIncompletePayment().waitForVisibility(Log.giAutomationNormalTO);
			ColombiaPayments.btnSaveIncompletePayment().click();
			Browser.validateTextExists(String.format(sSuccessMsg,sPaymentNumber), Log.giAutomationNormalTO);
		}
		else{
			Log.errorHandler(sPaymentFrequency+ " payment "+ sPaymentNumber+ "is not found in search results");
		}
	}


	/*
	 *Method to select the create payment for the template
	 */
	public void selectCreatePaymentOption(String sTemplateName) throws Exception{
		// Opens the found template's action menu and picks create payment, waiting for each
		// control before clicking it.
		ColombiaTemplate.searchTemplate(sTemplateName);
		UOBAchPayments.btnSelectAction(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
		UOBAchPayments.btnSelectAction(sTemplateName).click();
		UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationNormalTO);
		UOBAchPayments.lnkSelectActionCreatePayment().click();
	}


	/**
	 * Runs once after the test and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();

	}
}
