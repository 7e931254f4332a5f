/*
 * Runs a browser test of creating a Colombian Giro payment. First it sets SAM preconditions:
 * system feature enablement, COS defaults with authorization set to None, and user entitlements.
 * It then logs in to the corporate app and runs four scenarios one after another in one test
 * method. The scenarios share instance fields: the spreadsheet-backed payment and recipient maps,
 * the generated recipient ID and the counters. As a result, the second scenario acts on the page
 * the first left open, and the fourth reuses the rows the third loaded. Helper methods open the
 * create-payment page, compare the recipient list columns and set-all menus with expected values,
 * compute expected expiration dates and check the running totals.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class Colombia_GiroPmtMandatoryFieldRecListValidations {

	/**
	 * Maps hold spreadsheet rows keyed by column header. They are reassigned as each scenario
	 * loads its own rows, so a helper reads whichever row was loaded last.
	 */
	Map<String,String> hmCreatePayment, hmCreateRecipient, hmEditPayment, hmExpectedRecListCols, hmCreateTemplate, 
	hmSearchTemplate, hmSysFeatEnablement, hmCOSSettings, hmActualRecListCols = new HashMap<String,String>();
	/**
	 * These lists are filled with addAll and never cleared, so verifyColumnNamesRecList expects to
	 * run once per instance.
	 */
	ArrayList<String> lsExpectedRecListCols = new ArrayList<>(), lsActualRecListCols = new ArrayList<String>(), lsMissingColumns = new ArrayList<>();
	/**
	 * The set-all arrays are the expected menu contents passed to verifySetAllMenuOptions. That
	 * method sorts them in place. sRecipients gathers the display names ("first last") of the
	 * recipients created in the third scenario.
	 */
	String sRecipients[] = new String[4], sAmountMenuItems[] = {ColombiaPayments.sZeroAll,ColombiaPayments.sRemoveAll}, sStatusMenuItems[] = {ColombiaPayments.sAllActive,ColombiaPayments.sAllHold};
	/**
	 * Starts true and is set to false by any column mismatch in verifyColumnNamesRecList; nothing
	 * sets it back to true.
	 */
	Boolean bColCheck = true;
	String sTestDescription = "Colombia Giro Payment: ";
	List<String> lsTextContent;
	/**
	 * The recipient ID is generated once per instance with a leading "1". It is written into the
	 * recipient map and also formatted into the expected validation messages of the second
	 * scenario.
	 */
	String sDays, sPaymentType, sRecipientID = "1"+Randomize.genNumeric(9, 10), sExpectedDate, sActualDate;
	/**
	 * These counters are fields rather than locals, so the test method and the helpers reuse and
	 * overwrite the same iCounter and iIndex.
	 */
	int iCounter, iIndex, iRowNo, iNoOfRecipients;
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_PAYMENT_EDIT = "EditPayment";
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";
	final String sTEST_RECIPIENT_RECLIST = "RecipientList";
	final String sTEST_PAYMENT_SHEETNAME = "Giro";
	final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_FE_GIRO = "FE_ColombiaPayments";
	final String sTEST_COS_FILENAME = "ConfigurationCOS";
	final String sTEST_COS_SHEETNAME = "COSSettings";
	
	/**
	 * Runs once before the test. It must set the Log globals before Log.initialize so that logging
	 * picks up the script name, description and path.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is getStackTrace itself, so element 1 is this setUp frame,
		// whose class name is this test class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validations for mandatory field check and recipient list fields when creating a Giro payment";
		Log.gsScriptAuthor = "Alex Doe";
		// The dotted class name is turned into a backslash-separated path under the project
		// folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	//TC#1 - 1380748 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_UI_RecipientsListview_I4_UOB5.1.2
	//1380754 - GBS-34336_ColombianGiroPayment_CreateGiro_UI_Validationmessage_I4_UOB5.1.2
	//1380746 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_RUnningTotal_I4_UOB5.1.2
	//1380749 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_RecipientExpirationDate_I4_UOB5.1.2
	@Test
	public void testGiroPmtMandatoryFieldRecListValidations(){
		// The outer try catches failures in the preconditions or login. Each scenario below has
		// its own try, so a failing scenario is logged and the next one still runs.
		try {
			Log.logBanner("Set common preconditions");

			//initial preconditions
			setSAMPreconditions();

			// Login happens after the SAM preconditions, so the corporate session sees the changed
			// feature and COS settings.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(sTestDescription + " TC#1 - 1380748 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_UI_RecipientsListview_I4_UOB5.1.2");
			try {
				// The first scenario reads row 2 of the payment sheet and row 5 of the recipient
				// sheet.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 2);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
				// Overrides the spreadsheet ID with the generated one so that the messages checked
				// in the next scenario can be predicted.
				hmCreateRecipient.put(ColombiaPayments.sHmID, sRecipientID);

				addGiroPaymentRecipient(true);

				verifyColumnNamesRecList();

				//1. verify ‘selectAll’ drop down is displayed on top of RecipientsTable
				ColombiaPayments.btnAmountSetAll().verifyVisible(true);
				// false selects the amount set-all menu and true selects the status menu, matching
				// the bStatus branch in verifySetAllMenuOptions.
				verifySetAllMenuOptions(sAmountMenuItems, false);       
				//2. verify the ‘selectAll’ drop down values
				ColombiaPayments.btnStatusSetAll().verifyVisible(true);
				verifySetAllMenuOptions(sStatusMenuItems, true);
				//3. verify ‘Remove’ button is added to table rows
				ColombiaRecipients.btnRemoveRecipient(1).verifyVisible(true);
				//4. verify Expiration Date (stExpirationDate)
				sExpectedDate = calculateExpirationDate(ColombiaPayments.tfDate().getValue(), ColombiaPayments.tfDaysToExpire(0).getValue(), OB_UI_Strings.sDateFormatMMddyyyy);
				sActualDate = ColombiaPayments.stExpirationDate(0).getText().trim();  
				Log.altVerify(ColombiaRecipients.sDefaultDaysToExpire, ColombiaPayments.tfDaysToExpire(0).getValue(), true, ": verification of default days to expire");
				Log.altVerify(sExpectedDate, sActualDate, true, " : verify expiration date is advanced by no of days in Days of Expiration field");
			}
			catch (Exception e) {
				Log.errorHandler(" Error occurred in TC#1 - 1380748 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_UI_RecipientsListview_I4_UOB5.1.2", e);
			}

			Log.startTestCase(sTestDescription + "TC#2 - 1380754 - GBS-34336_ColombianGiroPayment_CreateGiro_UI_Validationmessage_I4_UOB5.1.2");
			// Continues on the page the first scenario left open; there is no navigation here.
			try {
				ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.tfDaysToExpire(0).waitForVisibility(Log.giAutomationNormalTO);
				// Clears days-to-expire so that Continue triggers the required-field validation
				// along with the account and amount checks.
				ColombiaPayments.tfDaysToExpire(0).setText("");
				ColombiaTemplate.btnContinue().click();

				// Three messages are expected: payment account required, and amount required and
				// expiration days required, each formatted with the new recipient's ID.
				lsTextContent = new ArrayList<String>(Arrays.asList(ColombiaPayments.sPmtAcctReqMsg, 
						String.format(ColombiaPayments.sPmtAmtReqMsg, sRecipientID),
						String.format(ColombiaPayments.sPmtExpDaysReqMsg, sRecipientID)));
				Browser.validateTextExists(lsTextContent, Log.giAutomationNormalTO, true);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1380754 - GBS-34336_ColombianGiroPayment_CreateGiro_UI_Validationmessage_I4_UOB5.1.2");
			}

			Log.startTestCase(sTestDescription + " TC#3 - 1380746 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_RUnningTotal_I4_UOB5.1.2");
			try {
				// The third scenario switches to payment row 27 and recipient row 1. These maps
				// stay loaded for the fourth scenario.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 27);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 1);

				//Preconditions 
				Log.logScriptInfo("Preconditions UOB: To ensure there exist atleast 3 existing recipients.");
				// Creates three recipients with names built from a date-based random value and the
				// loop index, so each name is distinct. The second one (iCounter 1) gets the check
				// form of payment.
				for (iCounter = 0; iCounter<=2; iCounter++) {
					hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "MR" + Randomize.genDateBasedRandVal(8) + iCounter);
					hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, "LN" + Randomize.genDateBasedRandVal(8) + iCounter);
					sRecipients[iCounter] = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);
					// The put is never undone, so the recipient created at index 2 keeps the check
					// form of payment as well.
					if (iCounter==1)
						hmCreateRecipient.put(ColombiaRecipients.sHmFormOfPayment, ColombiaRecipients.sCheck);

					ColombiaRecipients.createRecipient(hmCreateRecipient);
				}
				// Opens the create-payment page and checks its title before recipients are added.
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader2, OBCommon.stPageTitle().getText(), true, " : page validation");

				ColombiaRecipients.addRecipientsToTmpPmt(hmCreatePayment, hmCreateRecipient);
				// The expected totals come from the payment row's status, amount and
				// recipient-count columns, not from the recipients created above.
				verifyRecipientRunningTotal(hmCreatePayment);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#3 - 1380746 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_RUnningTotal_I4_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + " TC#4 - 1380749 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_RecipientExpirationDate_I4_UOB5.1.2");
			try {
				// false selects an existing recipient taken from the recipient row loaded in the
				// third scenario, instead of creating a new one.
				addGiroPaymentRecipient(false);

				ColombiaPayments.addPaymentInformation(hmCreatePayment);
				Log.startTestCase("Verification 1 - TC#4 - 1380749 - Verify default expiration date value is 60");     
				ColombiaTemplate.lnkFirstRecName().waitForVisibility(Log.giAutomationLongTO);
				// The payment type is read from row 1 of the recipient table and formatted into
				// the limit messages below.
				sPaymentType = UOBTable.getCellValuesFromTable(ColombiaPayments.tblRecipientsList(), 1, UOBAchPayments.sPaymentTypeCol);
				Log.altVerify(ColombiaRecipients.sDefaultDaysToExpire, ColombiaPayments.tfDaysToExpire(0).getValue(), true, ": verification of default days to expire");

				// Edit-payment sheet rows 3 and 4 supply the days-to-expire values to try.
				for (iRowNo = 3; iRowNo <= 4; iRowNo++) { 
					hmEditPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_EDIT, iRowNo);
					sDays = hmEditPayment.get(ColombiaPayments.sHmDaysToExpiration);
					iCounter = 1;

					Log.startTestCase("Verification " + iCounter + " - TC#4 - 1380749 - Verify message when expiration date value is " + sDays);
					ColombiaPayments.tfDaysToExpire(0).setText(sDays);
					ColombiaTemplate.btnContinue().click();
					// More than 365 days expects the above-limit message and fewer than 10 expects
					// the below-limit message. Values from 10 to 365 check no message. A
					// non-numeric value throws NumberFormatException, which this scenario's catch
					// logs.
					if (Integer.parseInt(sDays)>365)
						Browser.validateTextExists(String.format(ColombiaPayments.sDaysToExpAboveLimitMsg, sPaymentType), Log.giAutomationNormalTO);
					else if (Integer.parseInt(sDays)<10)
						Browser.validateTextExists(String.format(ColombiaPayments.sDaysToExpBelowLimitMsg, sPaymentType), Log.giAutomationNormalTO);
					iCounter++;
				}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#4 - 1380749 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_RecipientExpirationDate_I4_UOB5.1.2", e);
			}
		}
		catch(Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPmtMandatoryFieldRecListValidations", e);
		}

	}

	/**
	 * Opens the chosen set-all dropdown and reads each menu entry by its 1-based position. Both
	 * arrays are sorted so that only the set of labels matters, not their order. A mismatch is
	 * logged as an error; it is not thrown.
	 */
	public void verifySetAllMenuOptions(String[] sExpMenuItems, Boolean bStatus) {
		try {
			String[] sActMenuItems = null;

			if (bStatus) {
				ColombiaPayments.btnStatusSetAll().focus();
				ColombiaPayments.btnStatusSetAll().click();
				ColombiaPayments.lnkStatusSetAllMenuItem().waitForVisibility(Log.giAutomationShortTO);
				// Sizes the array from the count of matching elements. The loop reads the count
				// again on each pass, so the menu must not change while it is read.
				sActMenuItems = new String[ColombiaPayments.lnkStatusSetAllMenuItem().countXpaths()];
				for (int iIndex = 0; iIndex < ColombiaPayments.lnkStatusSetAllMenuItem().countXpaths(); iIndex++) {
					sActMenuItems[iIndex] = ColombiaPayments.lnkStatusSetAllMenuItem(iIndex + 1).getText().trim();
				}

			} else {
				ColombiaPayments.btnAmountSetAll().focus();
				ColombiaPayments.btnAmountSetAll().click();
				ColombiaPayments.lnkAmountSetAllMenuItem().waitForVisibility(Log.giAutomationLongTO);
				sActMenuItems = new String[ColombiaPayments.lnkAmountSetAllMenuItem().countXpaths()];
				for (int iIndex = 0; iIndex < ColombiaPayments.lnkAmountSetAllMenuItem().countXpaths(); iIndex++) {
					sActMenuItems[iIndex] = ColombiaPayments.lnkAmountSetAllMenuItem(iIndex + 1).getText().trim();
				}
			}

			// Sorting in place also reorders the caller's expected array, such as the
			// sAmountMenuItems field.
			Arrays.sort(sActMenuItems);
			Arrays.sort(sExpMenuItems);

			// Comparing the toString forms compares the sorted labels element by element,
			// including their count.
			if (Arrays.toString(sActMenuItems).equals(Arrays.toString(sExpMenuItems))) {
				Log.logScriptInfo("Expected menu items are displayed" + Arrays.toString(sActMenuItems));
			}
			else 
				Log.errorHandler("Incorrect menu items are displayed" + Arrays.toString(sActMenuItems));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifySetAllMenuOptions()", e);
		}

	}

	/**
	 * Compares the header keys of the recipient table's first row with the keys of row 1 of the
	 * RecipientList sheet. The sheet must have exactly one more key than the table has columns.
	 * The expected key at position 0 is never looked for in the table.
	 */
	public void verifyColumnNamesRecList() throws Exception {

		// Pauses before reading the table so that the recipient row is rendered.
		Platform.sleep(Log.giAutomationShortTO);
		hmActualRecListCols = UOBTable.getRowValuesFromTable(ColombiaPayments.tblRecipientsList(), 1);
		lsActualRecListCols.addAll(hmActualRecListCols.keySet());

		hmExpectedRecListCols = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_RECLIST, 1);
		lsExpectedRecListCols.addAll(hmExpectedRecListCols.keySet());

		// When the counts differ, no missing columns are collected; only the actual columns are
		// logged.
		if (lsActualRecListCols.size() == lsExpectedRecListCols.size() - 1) {
			for (iIndex = 1; iIndex < lsExpectedRecListCols.size(); iIndex++) {
				if (!lsActualRecListCols.contains(lsExpectedRecListCols.get(iIndex))) {
					bColCheck = false;
					lsMissingColumns.add(lsExpectedRecListCols.get(iIndex));
				}
			}
		} else {
			bColCheck = false;
		}

		if (!bColCheck) {
			Log.errorHandler("All expected columns are not displayed in the recipient list table."
					+ "The columns displayed are: " + lsActualRecListCols);
			Log.errorHandler("Missing columns: " + lsMissingColumns);
		} else {
			Log.logScriptInfo("All expected columns are displayed in the recipient list table."
					+ "The columns displayed are: " + lsActualRecListCols);
			Log.logScriptInfo("Verify the Select All and Status dropdownlist values");
		}
	}	

	/**
	 * Sums the count and two-decimal amount for each status from comma-separated spreadsheet
	 * values, enters those amounts and statuses into the rows, and compares the sums with the
	 * running-total labels. For example, status "Active,Hold,Active" with amounts "10,5.5,2.5"
	 * expects Active 2 and 12.50, and Hold 1 and 5.50.
	 */
	private void verifyRecipientRunningTotal(Map<String, String> hmCreatePayment) {
		try {
			String[] sStatus = hmCreatePayment.get(ColombiaPayments.sHmStatus).split(",");
			String[] sAmount = hmCreatePayment.get(ColombiaPayments.sHmAmount).split(",");
			// Both split lists need at least this many entries, or indexing throws and the catch
			// logs the error.
			iNoOfRecipients = Integer.parseInt(hmCreatePayment.get(ColombiaPayments.sHmNoOfRecipients));
			int iActiveCount = 0, iHoldCount = 0;
			double dActiveAmount = 0, dHoldAmount = 0;
			DecimalFormat amtTwoDecs = new DecimalFormat("#.00");

			// LOGIC FOR ACTIVE AND HOLD COUNT AND AMOUNT
			for (iIndex = 0; iIndex < iNoOfRecipients; iIndex++) {
				// Matching ignores case after trimming. A status that is neither active nor hold
				// is left out of both totals but is still selected in its row below.
				if (sStatus[iIndex].trim().equalsIgnoreCase(ColombiaPayments.sStatusActive)) {
					iActiveCount++;
					// Each amount is rounded to two decimals before it is added, so the sum
					// matches what is typed into the field.
					dActiveAmount = dActiveAmount
							+ Double.parseDouble(amtTwoDecs.format(Double.parseDouble(sAmount[iIndex].trim())));
				} else if (sStatus[iIndex].trim().equalsIgnoreCase(ColombiaPayments.sStatusHold)) {
					iHoldCount++;
					dHoldAmount = dHoldAmount
							+ Double.parseDouble(amtTwoDecs.format(Double.parseDouble(sAmount[iIndex].trim())));
				}
			}

			// With more than ten recipients, the page-size list is changed before the rows are
			// addressed by index.
			if (iNoOfRecipients > 10) {
				OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage); 
				Platform.sleep(Log.giAutomationPause2TO);
			}

			for (iIndex = 0; iIndex < iNoOfRecipients; iIndex++) {
				if (!ColombiaPayments.tfRecipientAmount(iIndex).waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("Recipient amount text field was not found.");

				// Amounts are typed in the same "#.00" format that the expected sums use.
				ColombiaPayments.tfRecipientAmount(iIndex)
				.setText(amtTwoDecs.format(Double.parseDouble(sAmount[iIndex].trim())));
				ColombiaTemplate.lstRecipientStatus(iIndex).selectByLabel(sStatus[iIndex].trim());

				// After each row after the first, clicks the previous row's amount field, moving
				// focus off the row just edited.
				if (iIndex > 0) {
					ColombiaPayments.tfRecipientAmount(iIndex - 1).clickAt();
				}
			}

			Platform.sleep(Log.giAutomationShortTO);
			// If the running-total section never appears, an error is logged and no totals are
			// compared.
			if (ColombiaRecipients.stActiveCountRunningTotal().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(String.valueOf(iActiveCount),
						ColombiaRecipients.stActiveCountRunningTotal().getText(), true,
						" : Active Recipient Total validation");
				Log.altVerify(String.valueOf(amtTwoDecs.format(dActiveAmount)),
						ColombiaRecipients.stActiveAmtRunningTotal().getText(), true,
						" : Active Payment Amount validation");
				Log.altVerify(String.valueOf(iHoldCount), ColombiaRecipients.stHoldCountRunningTotal().getText(),
						true, " :  Hold Recipient Total validation");
				Log.altVerify(String.valueOf(amtTwoDecs.format(dHoldAmount)),
						ColombiaRecipients.stHoldAmtRunningTotal().getText(), true, " : Hold Payment Amount validation");
			} else
				Log.errorHandler("The running totals section is not displayed on the page.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientRunningTotal()",e);
		}

	}

	/**
	 * Opens the create-payment page from hmCreatePayment, then either creates or selects the
	 * recipient in hmCreateRecipient. Both maps must be loaded first. It finishes by waiting for
	 * Continue, so callers can act on the page straight away.
	 */
	public void addGiroPaymentRecipient(Boolean bNewRecipient) throws Exception {

		ColombiaPayments.navigateToCreatePayment(hmCreatePayment);

		//Create new recipients
		if (bNewRecipient)
			ColombiaPayments.createNewRecipient(hmCreateRecipient);
		//Select existing recipients
		else
			ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);

		ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
	}

	/**
	 * Parses the date with the given pattern, adds the days with Calendar, and formats the result
	 * back with the same pattern. Adding by day of year rolls into the next month or year, so 60
	 * days from late December lands in February. A date not matching the pattern throws
	 * ParseException, and a non-integer day count throws NumberFormatException.
	 */
	public String calculateExpirationDate(String sPaymentDate, String sDaysToExpiration, String sDateFormat) throws Exception {

		SimpleDateFormat sdFormat = new SimpleDateFormat(sDateFormat);
		Date dtPmtDate= sdFormat.parse(sPaymentDate);
		Calendar cCal = Calendar.getInstance();
		cCal.setTime(dtPmtDate); // Configuring date object
		cCal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(sDaysToExpiration)); // Date arithmetic
		return (sdFormat.format(cCal.getTime())); // new date after Calendar Arithmetic
	}

	/**
	 * Configures the admin side in this order: feature enablement from row 9, then COS defaults
	 * from row 1, then user entitlements. Any exception is logged and the test continues to log in
	 * to the corporate app.
	 */
	private void setSAMPreconditions()  {
		try {
			hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 1);

			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Compnay COS and Company Users");

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// The COS values are set before the edit page is opened and submitted.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			// For the Colombia payments section, selects all items, checks the all-fixed radio and
			// sets all approvers to the zero-value label.
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(SAMCompany.sZeroValue);

			//Set authorization type to None
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationShortTO);
			// The authorization type is set to None for both the payment and the template IDs.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany.sNone);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany.sNone);

			SAMCompany.submitCOSSettings();
			// Gives the first corporate user, the one the test logs in as, all approval
			// entitlements.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			Log.logScriptInfo("Preconditions: End of SAM configurations");
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM preconditions", e);
		}
	}

	/**
	 * Runs once after the test and closes the log started in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
