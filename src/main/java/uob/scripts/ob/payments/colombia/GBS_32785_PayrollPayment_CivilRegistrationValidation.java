/*
 * Runs a sequence of browser checks on the recipient ID type "Civil Registration" while creating
 * and editing payroll payments, all in one JUnit test method. setUp configures logging, starts the
 * browser and loads properties; the test then logs in, creates a payment, and steps through eight
 * logged cases; tearDown closes the log. The cases share the payment number and the recipient and
 * error-text variables, which are not declared in this class, so an edit case works on the payment
 * made by the create step before it. Each case loads fresh spreadsheet rows, enters recipient
 * data, submits one or more ID values, and checks the error text for an exact match.
 */
package uob.scripts.ob.payments.colombia;

import static uob.applibs.ob.payments.colombia.ColombiaPayments.*;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Each test case reads its data from fixed rows of two sheets in one workbook, and a fresh map is
 * loaded per case so that values put into a map by one case do not carry into the next.
 */
public class GBS_32785_PayrollPayment_CivilRegistrationValidation extends
		SeleneseTestBase {		

	final String sTESTDATA_FILENAME = "ColombiaPayments";
	final String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "GBS32875-Validations";
	/**
	 * Written into every recipient map under sHmIDType, so this value replaces whatever ID type
	 * the sheet row holds.
	 */
	final String sIDType = "Civil Registration"; 
	/**
	 * Reassigned at the start of each case; TC#7 and TC#8 reuse the row loaded for TC#6 when they
	 * fall back to the advanced payment search.
	 */
	Map<String,String> hmCreatePayment;
	Map<String,String> hmCreateRecipient;

	@Before
	public void setUp() throws Exception {
		// The Log globals must be set before Log.initialize, which runs next, and before the
		// banner is written.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script validates 'Civil Registration' ID Type validation while creating Payroll Payment";
		Log.gsScriptAuthor = "Test Author";
		// Builds a path from the class name with dots turned into backslashes, so a name like
		// "a.b.C" becomes "a\b\C" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Properties are loaded here because the test reads the corporate ID, user and password
		// from UOBSetup before logging in.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGBS_32785_PayrollPayment_CivilRegistrationValidation() {
		try	{
			
			// Setup failures in TC#1 and in the payment creation for TC#6 have no inner try, so
			// they jump to the outer catch and skip every case after them.
			Log.startTestCase("TC#1 - Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_Upto10Digits_GBS_32785");
			/*Set up pre-conditions using SAM services*/
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYROLL_PAYMENT_SHEETNAME,7);
			// Row 7 of the payroll sheet and row 1 of the recipient sheet give a valid payment,
			// which later edit cases open.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,1);
			hmCreateRecipient.put(sHmIDType, sIDType);
			// A date-based random value becomes the recipient name, so each run adds a recipient
			// whose name differs from earlier runs.
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put(sHmName, sRecipientName);
			// The SAM preconditions are set before login so that the session opens with them
			// already in place.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone,SAMCompany.sZeroValue,
										UOBSetup.gsUOBCorpFirstUser,5,10);	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// The payment number returned here is the one TC#2 searches for and opens.
			sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
			
			Log.startTestCase("TC#2 - Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_Upto10Digits_GBS_32785");
			// TC#2 and the other cases with their own try log a failure and let the next case run.
			try	{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYROLL_PAYMENT_SHEETNAME,7);			
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,1);
				hmCreateRecipient.put(sHmIDType, sIDType);
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);
				/*Search payment in Payments Center*/
				lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				// If the link does not appear within the long timeout, an advanced search filtered
				// on "Scheduled" and "Pending" is used to bring the payment into view.
				if(!lnkPaymentNumber(sPaymentNumber).isVisible())
					ColombiaPayments.advPaymentSearch(sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				lnkPaymentNumber(sPaymentNumber).click();
				/*Create new recipient*/
				ColombiaPayments.createNewRecipient(hmCreateRecipient);
				// The amount is set only after the new recipient is added, once the field returned
				// by tfAmount2 is visible.
				tfAmount2().waitForVisibility(Log.giAutomationLongTO);
				tfAmount2().setText(hmCreatePayment.get(sHmAmount));
				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);	
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_Upto10Digits_GBS_32785", e);
			}
			
			Log.startTestCase("TC#3 - Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_Starting0_GBS_32785");
			try	{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYROLL_PAYMENT_SHEETNAME,1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,4);
				hmCreateRecipient.put(sHmIDType, sIDType);
				// The ID cell can hold several candidate values separated by commas; a cell "x,y"
				// splits into two entries. If the row has no value under sHmID, get gives null and
				// split throws, and the catch below logs it.
				sBenTestData = hmCreateRecipient.get(sHmID);
				sSplitedTestData = sBenTestData.split(",");
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// The ID is replaced only after the partial recipient data has been entered, so
				// enterPartialRecipientData gets the map with the unsplit cell value; this case
				// then submits just the first candidate.
				hmCreateRecipient.put(sHmID, sSplitedTestData[0]);
				// A fixed pause of the short timeout comes between the partial entry and the ID
				// submission.
				Platform.sleep(Log.giAutomationShortTO);				
				// A true result leads to reading the error text and comparing it with an exact,
				// case-sensitive equals; a false result is logged as a missing error message.
				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
					sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
					if(sErrorMessageText.equals(sCivilRegistrationStatWithZero)){
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+sErrorMessageText);
					} else {					
						Log.logScriptInfo("Invalid error message displayed: "+sErrorMessageText);
						Log.errorHandler("Validation falied");				
						}
				} else {
					Log.errorHandler("Error message not displayed");
				}					
				/*Close overlay*/
				Platform.sleep(Log.giAutomationShortTO);
				// Focus goes back to the default content before the close button is looked up, so
				// the lookup runs against the top-level page and not against any frame the form
				// used.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				// Closing the overlay leaves the page ready for the next case, which starts by
				// navigating again.
				ColombiaPayments.btnCloseOverlay().click();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_Starting0_GBS_32785", e);
			}
			
			Log.startTestCase("TC#4 - Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_1000000000_GBS_32785");
			try	{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYROLL_PAYMENT_SHEETNAME,1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,5);
				hmCreateRecipient.put(sHmIDType, sIDType);
				sBenTestData = hmCreateRecipient.get(sHmID);
				sSplitedTestData = sBenTestData.split(",");
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);			
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);	
				Platform.sleep(Log.giAutomationShortTO);	
				// Each comma-separated candidate is written into the map and submitted in turn on
				// the same open form, and each gets its own pass or fail log line; a cell "a,b,c"
				// gives three submissions.
				for(int i=0;i<sSplitedTestData.length;i++){
					hmCreateRecipient.put(sHmID, sSplitedTestData[i]);
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(sErrorMessageText.equals(sCivilRegistrationStatWithZero)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+sErrorMessageText);
						} else {					
							Log.logScriptInfo("Invalid error message displayed: "+sErrorMessageText);
							Log.errorHandler("Validation falied");				
							}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				/*Close overlay*/
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_1000000000_GBS_32785", e);
			}
			
			Log.startTestCase("TC#5 - Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_Alphanumeric_GBS_32785");
			try	{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYROLL_PAYMENT_SHEETNAME,1);
				// Row 6 supplies the alphanumeric candidates, so these are checked against
				// sCivilRegistrationAlphanumeric rather than the starting-zero message.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,6);
				hmCreateRecipient.put(sHmIDType, sIDType);
				sBenTestData = hmCreateRecipient.get(sHmID);
				sSplitedTestData = sBenTestData.split(",");
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);			
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);	
				Platform.sleep(Log.giAutomationShortTO);	
				for(int i=0;i<sSplitedTestData.length;i++){
					hmCreateRecipient.put(sHmID, sSplitedTestData[i]);
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// Only this message constant separates the alphanumeric check from the
						// loop in TC#4.
						if(sErrorMessageText.equals(sCivilRegistrationAlphanumeric)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+sErrorMessageText);
						} else {					
							Log.logScriptInfo("Invalid error message displayed: "+sErrorMessageText);
							Log.errorHandler("Validation falied");				
							}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				/*Close overlay*/
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Create_PayrollPayment_RecipientIDType_CivilRegistration_Alphanumeric_GBS_32785", e);
			}			
			
			Log.startTestCase("TC#6 - Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_Starting0_GBS_32785");
			/*Create payment to edit*/
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYROLL_PAYMENT_SHEETNAME,7);
			// A new payment is created outside any inner try, so if creation fails, TC#6, TC#7 and
			// TC#8 are all skipped through the outer catch.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,1);
			hmCreateRecipient.put(sHmIDType, sIDType);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put(sHmName, sRecipientName);
			// The new payment number replaces the one from TC#1, and TC#7 and TC#8 open this
			// payment as well.
			sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
			try	{
				/*Search payment in Payments Center*/
				lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				if(!lnkPaymentNumber(sPaymentNumber).isVisible())
					ColombiaPayments.advPaymentSearch(sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				lnkPaymentNumber(sPaymentNumber).click();
				// The edit form is opened first, and only then is the row-4 recipient loaded,
				// because the ID check runs inside the existing payment.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,4);
				hmCreateRecipient.put(sHmIDType, sIDType);
				sBenTestData = hmCreateRecipient.get(sHmID);
				sSplitedTestData = sBenTestData.split(",");
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				// As in TC#3, only the first candidate from the ID cell is submitted.
				hmCreateRecipient.put(sHmID, sSplitedTestData[0]);
				Platform.sleep(Log.giAutomationShortTO);	
				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
					sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
					if(sErrorMessageText.equals(sCivilRegistrationStatWithZero)){
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+sErrorMessageText);
					} else {	
						Log.logScriptInfo("Invalid error message displayed: "+sErrorMessageText);
						Log.errorHandler("Validation falied");					
						}
				} else {
					Log.errorHandler("Error message not displayed");
				}					
				/*Close overlay*/
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_Starting0_GBS_32785", e);
			}
			
			Log.startTestCase("TC#7 - Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_1000000000_GBS_32785");
			try	{
				// TC#6 ends on its closed overlay and not on the payments list, so this navigation
				// is needed before the payment link can be found.
				ColombiaPayments.navigateToPaymentsCenter();
				lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				if(!lnkPaymentNumber(sPaymentNumber).isVisible())
					ColombiaPayments.advPaymentSearch(sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				lnkPaymentNumber(sPaymentNumber).click();
				// Row 5 gives the candidate list that TC#4 used, now entered on the edit form of
				// the TC#6 payment.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,5);
				hmCreateRecipient.put(sHmIDType, sIDType);
				sBenTestData = hmCreateRecipient.get(sHmID);
				sSplitedTestData = sBenTestData.split(",");
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);	
				Platform.sleep(Log.giAutomationShortTO);	
				// The loop submits every candidate, and the same starting-zero message is expected
				// for each one.
				for(int i=0;i<sSplitedTestData.length;i++){
					hmCreateRecipient.put(sHmID, sSplitedTestData[i]);
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						if(sErrorMessageText.equals(sCivilRegistrationStatWithZero)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+sErrorMessageText);
						} else {					
							Log.logScriptInfo("Invalid error message displayed: "+sErrorMessageText);
							Log.errorHandler("Validation falied");				
							}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				/*Close overlay*/
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();			
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_1000000000_GBS_32785", e);
			}
			
			Log.startTestCase("TC#8 - Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_Alphanumeric_GBS_32785");
			try	{
				ColombiaPayments.navigateToPaymentsCenter();
				// This wait uses the short timeout, while the other cases use the long one, so the
				// advanced search fallback starts sooner here.
				lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationShortTO);
				if(!lnkPaymentNumber(sPaymentNumber).isVisible())
					ColombiaPayments.advPaymentSearch(sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				lnkPaymentNumber(sPaymentNumber).click();
				// Row 6 again gives the alphanumeric candidates for the edit form.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,6);
				hmCreateRecipient.put(sHmIDType, sIDType);
				sBenTestData = hmCreateRecipient.get(sHmID);
				sSplitedTestData = sBenTestData.split(",");
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, sRecipientName);	
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);	
				Platform.sleep(Log.giAutomationShortTO);	
				for(int i=0;i<sSplitedTestData.length;i++){
					hmCreateRecipient.put(sHmID, sSplitedTestData[i]);
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();
						// Each alphanumeric candidate must produce exactly the alphanumeric error
						// text.
						if(sErrorMessageText.equals(sCivilRegistrationAlphanumeric)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+sErrorMessageText);
						} else {					
							Log.logScriptInfo("Invalid error message displayed: "+sErrorMessageText);
							Log.errorHandler("Validation falied");				
							}
					} else {
						Log.errorHandler("Error message not displayed");
					}
				}
				/*Close overlay*/
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();			
			} catch(Exception e) {
				Log.errorHandler("Error occurred in test case : Colombia_Edit_PayrollPayment_RecipientIDType_CivilRegistration_Alphanumeric_GBS_32785", e);
			}
		} catch(Exception e) {
			// Catches exceptions from the unguarded steps: the TC#1 setup and payment creation,
			// and the payment creation before TC#6.
			Log.errorHandler("Error occurred in testGBS_32785_PayrollPayment_CivilRegistrationValidation",e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Only the log is closed here; nothing in this method acts on the browser.
		Log.terminate();
	}
}
