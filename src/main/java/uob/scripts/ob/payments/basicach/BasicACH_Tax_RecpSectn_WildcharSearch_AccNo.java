package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Recipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Template;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.sepa.SEPA_Common;

/**
 * ------------------------------------------------------------------ <br>
 * Test Script Name : BasicACH_Tax_RecpSectn_WildcharSearch_AccNo<br>
 * Test Case Description : Validate for wild-card search on Account Number Under Recipients Section while creating a Pay Tax Template
 * ------------------------------------------------------------------ <br>
 */
public class BasicACH_Tax_RecpSectn_WildcharSearch_AccNo {
	static final String sTEST_DATA_FILE = "BasicACHTemplate"; // Test Data
																// file name to
																// retrieve the
																// required data
	static final String sTEST_SHEET_NAME = "PayTax"; // Sheet name that has the
														// data to set up the
														// Payment
	static final String sRECIPIENT_SHEET_NAME = "Recipient"; // Sheet name that
																// has the data
																// set up for a
																// Recipient
																// (Tax)
	public static Map<String, String> hmTemplateData; // Template data
	public static Map<String, String> hmRecipientData; // Recipient Data
	public static String sN = "1"; // Number of records
	public static String sSearchAccNo; // Search Account Number
	public static String sACHPaymentType; // ACH Payment Type
	public static String sPattern; // Pattern to match
	public static String sSearchKey = null; // Search Key
	public static String sSearchKey1 = null; // Search Key1
	public static String sSearchFilter = "Account Number"; // Search Filter
	static int iRecipCount = 0; // Integer value for addenda recipient count
	/**
	 * Shared by both methods' loops, so addAddendaRecipients must not be called from inside a loop
	 * over i, or it would overwrite the outer counter.
	 */
	static int i = 0; // Loop counter for recipients
	static int j = 1; // Integer value for number of recipient from Search
						// Result Page
	static int iAddLimit = 5; // Integer value for limiting the number of
								// recipients added through Add Addenda
	static int iRandRecp; // Integer value to choose Random Recipient
	public static String SELECT_INDEX_1 = "1"; // Index value for selecting
												// first value in list box
	public static String SELECT_INDEX_2 = "2"; // Index value for selecting
												// second value in list box
	public static String sBankID = "123123123"; // Bank ID
	public static String sOverlay = "overlayContainerFrame"; // Overlay Container
																// Frame
	public static String[] sRecpAccNumbs; // String array

	public static String[] sRecpAccNoResults1; // String array
	public static int iResultsNo = 0; // Integer value for number of results
	public static int iMaxNumber = 999; // Integer value for maximum number
	public static int iLow = 10000, iHigh = 99999; // Integer values for range
													// of RecipientNo
	public static int iMinChars = 5; // Integer value for minimum number of
										// characters
	public static int iMaxChars = 15; // Integer value for maximum number of
										// characters
	public static int iMaxAmt = 10; // Integer value for maximum amount
	/**
	 * Never cleared, so it must be empty on entry to createPayTaxesTemplate; the logging loop
	 * reads get(i) from index 0 and would otherwise show earlier entries.
	 */
	public static ArrayList<String> sRecipList = new ArrayList<String>();
	public static ArrayList<String> sRecpAccNoResults = new ArrayList<String>();
	public static String sTestCaseDesc = "Validate for wild-card search on Account Number Under Recipients Section";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Tests include steps to Validate for wild-card search on Account Number Under Recipients Section while creating a Pay Tax Template.";
		Log.gsScriptAuthor = "Jane Tester";
		// Dots in the class name become backslashes, e.g. "a.b.C" gives "a\b\C" appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Test to Validate for wild-card search on Account Number Under Recipients Section");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		// retrieving the Test Data for Template
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
				sTEST_SHEET_NAME, 1);
		// retrieving the Test Data for Recipient
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,
				sRECIPIENT_SHEET_NAME, 10);

		// retrieving the Payment Type
		if (hmTemplateData.containsKey("paymentType")) {
			sACHPaymentType = hmTemplateData.get("paymentType");
		} else {
			// Payment Type - Pay Taxes Payment
			sACHPaymentType = "Pay Taxes";
		}
	}

	// Test method
	@Test
	public void testRemoveAddenda() throws Exception {
		try {
			Log.startTestCase(sTestCaseDesc
					+ "TC ID2: BasicACH_TaxTemp_Create_ReciSection_WildcharSearch_AccntNumber_GBS12");

			// Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Create a Pay Tax Template
			Log.logScriptInfo("Call method to create the Pay Taxes Template");
			createPayTaxesTemplate(hmTemplateData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testRepetitivePaymentIATDomestic",
					e);
		}
	}

	/**
	 * Function to create Pay Taxes Template
	 */
	public static void createPayTaxesTemplate(
			Map<String, String> hmTemplateData) {

		try {
			/* Select Pay Taxes Template */
			// Navigating to Payments
			SEPA_Common.lnkPayments().waitForVisibility(
					Log.giAutomationShortTO);
			// The Payments menu opens on hover, and the sleep gives it time to show the template
			// link before that link is awaited.
			SEPA_Common.lnkPayments().mouseOver();
			Platform.sleep(Log.giAutomationShortTO);

			// Opening the Pay Taxes Template creation page
			ACH_Basic_Template.lnkCreateBasicACHTemp(ACH_Basic_Template.sPayTaxes)
					.waitForVisibility(Log.giAutomationShortTO);
			ACH_Basic_Template.lnkCreateBasicACHTemp(ACH_Basic_Template.sPayTaxes).click();

			// Accepting the Disclaimer
			OBCommon.acceptDisclaimer();
			// The Cancel button appearing is taken as the sign that the template form has loaded
			// after the disclaimer.
			BasicAchTemplate.btnCancel().waitForVisibility(
					Log.giAutomationNormalTO);

			// Template Name
			if (BasicAchTemplate.tfBatchTemplateName().isVisible()) {
				// The generated name is written back into the caller's map, so hmTemplateData
				// holds it after this call.
				hmTemplateData.put("templateName",
						Randomize.genAlpha(iMinChars, iMaxChars));
				BasicAchTemplate.tfBatchTemplateName().setText(
						hmTemplateData.get("templateName"));
			}

			if (UOBAchPayments.tfCompEntDesc().isVisible()) {
				if (hmTemplateData.containsKey("transactionDesc")) {
					UOBAchPayments.tfCompEntDesc().setText(
							hmTemplateData.get("transactionDesc"));
				} else {
					hmTemplateData.put("transactionDesc",
							Randomize.genDateBasedRandVal());
					UOBAchPayments.tfCompEntDesc().setText(
							hmTemplateData.get("transactionDesc"));
				}
			}
			if (UOBAchPayments.lstOrigintngAcct().isVisible()) {
				if (hmTemplateData.containsKey("origAcctId")) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							hmTemplateData.get("origAcctId"));
				} else {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(
							SELECT_INDEX_1);
				}
			}
			UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(
					Log.giAutomationShortTO);
			if (UOBAchPayments.lstOrigintngAchCompId().isVisible()) {
				if (hmTemplateData.containsKey("achCompanyId")) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							hmTemplateData.get("achCompanyId"));
				} else {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(
							SELECT_INDEX_1);
				}
			}

			// Select Existing Recipients
			BasicAchRecipient.lnkSelectExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);

			// Switching to overlay frame
			OBCommon.switchToframe();

			BasicAchRecipient.btnDone().waitForVisibility(
					Log.giAutomationShortTO);
			// Select All is optional; Done is clicked either way to close the overlay.
			if (BasicAchRecipient.btnSelectAll().isVisible()) {
				BasicAchRecipient.btnSelectAll().click();
			}
			BasicAchRecipient.btnDone().click();

			// Switching to default content
			OBCommon.switchToDefaultContent();
			// A count text that is not a plain integer makes parseInt throw NumberFormatException,
			// which ends the method through the catch below.
			Platform.sleep(Log.giAutomationNormalTO);

			// Get Number of Recipient Added
			iRecipCount = Integer.parseInt(BasicAchPayment.stNoOfRecep()
					.getText());

			// Define Recipients to Add for Tax
			addAddendaRecipients(iRecipCount);

			// Displaying Account Numbers of recipients
			// from the Recipient Table
			Log.logScriptInfo("Recipients with Recipient Numbers from Recipient Table : ");
			// Displaying the Account Numbers of all the Recipients added in the
			// Recipient Table
			for (i = 0; i < iAddLimit; i++) {
				// Table rows are 1-based while the list is 0-based, and the table must already
				// hold at least iAddLimit rows.
				sRecipList.add(ACH_Basic_Recipient.stAccNoRecipTable(i + 1)
						.getText());
				Log.logScriptInfo(sRecipList.get(i));
			}

			// Generating random integer to choose any Recipient
			iRandRecp = Randomize.generateRandomInt(iAddLimit - 1);
			// Choose Random Recipient to do a search
			sSearchAccNo = sRecipList.get(iRandRecp);
			// charAt(0) and charAt(1) below need an account number of at least two characters, or
			// StringIndexOutOfBoundsException ends the method through the catch.
			Log.logScriptInfo("Random Account Number to search : " + sSearchAccNo);

			// Defining Search Key
			sSearchKey = Character.toString(sSearchAccNo.charAt(0))
					+ Character.toString(sSearchAccNo.charAt(1)) + "*";
			Log.logScriptInfo("SearchKey Value is : " + sSearchKey);
			// Assigning SearchKey to SearchKey1
			sSearchKey1 = sSearchKey;

			// Search Filter : Account Number
			if (BasicAchRecipient.lstSearchKey().isVisible()) {
				if (hmTemplateData.containsKey("Filter")) {
					BasicAchRecipient.lstSearchKey().selectItem(
							hmRecipientData.get("Filter"));
				} else {
					BasicAchRecipient.lstSearchKey()
							.selectItem(sSearchFilter);
				}
			}

			// Search value : Set the wildcard Search Key
			if (BasicAchRecipient.tfSearchValue().isVisible()) {
				BasicAchRecipient.tfSearchValue().setText(sSearchKey);
			}

			// Click on the Search button
			if (BasicAchPayment.btnSearch().isVisible()) {
				BasicAchPayment.btnSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
			}

			// Get the number of recipient available for this search filter
			// after using wildcard search
			iResultsNo = BasicAchPayment.lnkSelect().countXpaths();
			Log.logScriptInfo("Number of results after searching : "
					+ iResultsNo);

			// Pattern to Match
			sPattern = ".*" + Character.toString(sSearchAccNo.charAt(0))
					+ Character.toString(sSearchAccNo.charAt(1)) + ".*";
			// Pattern.matches needs the whole string to match, so the surrounding ".*" lets the
			// two characters appear anywhere. For example, key "AB*" gives ".*AB.*", which matches
			// "XABY" as well as "ABC".
			Log.logScriptInfo("Comparing the Account Numbers in Search Results with the Search Pattern");
			for (i = 0; i < iResultsNo; i++) {
				// Storing Account Numbers of Recipients for the filter after
				// use of wildcard search in Search Results
				sRecpAccNoResults.add(ACH_Basic_Recipient.stAccNoRecipTable(
						i + 1).getText());
				Log.logScriptInfo("Account Number of first Recipient "
						+ sRecpAccNoResults.get(i));
				// A mismatch is logged as a failure.
				boolean match = Pattern.matches(sPattern,
						sRecpAccNoResults.get(i));
				Log.logScriptInfo("Found Matches : " + match);

				// Validating if the Account Numbers of the Recipients match the
				// search pattern
				if (match) {
					Log.logScriptInfo("Recipient with Account Number "
							+ sRecpAccNoResults.get(i)
							+ " matches the pattern " + sSearchKey1);
				}
				// Logging if the Account Numbers of the Recipients does not
				// match the search pattern
				else {
					Log.errorHandler("Recipient with Account Number "
							+ sRecpAccNoResults.get(i)
							+ " does not match the pattern " + sSearchKey1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.errorHandler("Error occurred in method createBasicAchTemplate() ",
					e);
		}

	}// createPayTaxesTemplate

	/**
	 * Adds addenda recipients through the overlay, one per pass, for i from 0 while i <=
	 * RecipientCount and i != iAddLimit. That is min(RecipientCount + 1, iAddLimit) passes: a
	 * count of 2 gives 3, and a count of 10 gives 5. A count below 0 gives none.
	 */
	public static void addAddendaRecipients(int RecipientCount) {
		try {
			Log.logScriptInfo("The number of Recipients are : "
					+ RecipientCount);
			// Stops once iAddLimit addenda recipients have been added
			for (i = 0; i <= RecipientCount && i != iAddLimit; i++) {
				// Add Recipient through addenda
				BasicAchPayment.lnkAddAddenda().click(); // Add Addenda
															// Option button
				OBCommon.switchToframe(); // Switching to overlay
											// container frame
				Platform.sleep(Log.giAutomationNormalTO);
				// Selecting Tax Type Code
				System.out
						.println("Value of i before selecting Tax Code : "
								+ i);
				// The tax type list is addressed by the 0-based loop counter, not by the 1-based
				// row number used for the recipient table.
				ACH_Basic_Recipient.lstTaxTypeCode(i).selectByIndex(
						SELECT_INDEX_2);
				BasicAchPayment.lnkSelect().click();

				UOBAchPayments.lnkAddendaTaxSaveBtnLink()
						.waitForVisibility(Log.giAutomationNormalTO);
				// Selecting radio button - Enter account information
				BasicAchPayment.rbEnteraccountinformation().click();

				// Select Account Type
				BasicAchRecipient.lstAccountType().waitForVisibility(
						Log.giAutomationPause2TO);
				if (BasicAchRecipient.lstAccountType().isVisible()) {
					BasicAchRecipient.lstAccountType().selectByIndex(
							SELECT_INDEX_2);
				}

				// Enter Account Number
				if (BasicAchRecipient.tfAccountNumber().isVisible()) {
					// Each pass stores a new random account number under the same key, so the map
					// keeps only the last one entered.
					hmRecipientData.put("accountNumber",
							Randomize.genAlpha(iMinChars, iMaxChars));
					BasicAchRecipient.tfAccountNumber().setText(
							hmRecipientData.get("accountNumber"));
				}

				// Enter Bank ID
				if (BasicAchRecipient.tfBankId().isVisible()) {
					if (hmRecipientData.containsKey("bankId")) {
						BasicAchRecipient.tfBankId().setText(
								hmRecipientData.get("bankId"));
					} else {
						BasicAchRecipient.tfBankId().setText(sBankID);
					}
				}

				// Click On Save
				UOBAchPayments.lnkAddendaTaxSaveBtnLink().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Each pass must leave the frame before the next Add Addenda click, which is made
				// on the default content.
				OBCommon.switchToDefaultContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.errorHandler("Error occurred in method addAddendaRecipients() ",
					e);
		}
	}

	@After
	public void teardown() throws Exception {
		Log.terminate();
	}
}
