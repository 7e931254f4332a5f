/*
 * Drives a browser through an online banking SEPA Credit Transfer flow to check the filter search
 * in the "select existing recipient" overlay. It checks three cases: a search that should find
 * nothing, a second search that should find nothing, and a wildcard search that should find
 * matches. setUp prepares the Log and starts the browser. The single test then applies SAM
 * settings, logs in, reads spreadsheet rows and runs the three scenarios in order; each creates
 * and submits a payment, finds it again as pending through advanced search and edits it. The
 * helpers share state by writing into the caller's recipient and search maps and into the
 * strRecipient field. Each method catches its own exceptions and passes them to Log.errorHandler.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Test class whose scenario methods reuse the same helpers. The helpers expect the browser to be
 * on a given page and in or out of the overlay frame as noted on each one.
 */
public class SEPAPaymentRecipientFilterSearchName1
{
	/**
	 * Payment type label passed to SEPA_Payment.navigateCreateSEPAPayment every time a new payment
	 * is started.
	 */
	String	sCreatePaymentType							=	"SEPA Credit Transfer";
	/**
	 * Row 1 of this sheet feeds five of the six maps handed to SAMCommon.sam_Settings.
	 */
	String	sTESTDATA_SHEETNAME_COS						= "COSSettings";
	String	sTESTDATA_SHEETNAME_FEATENABLPARAM			= "Feature_Enablement";
	/**
	 * Workbook that holds the Recipient sheet, from which the IBAN and other recipient details are
	 * read.
	 */
	String	sTESTDATA_FILENAME_SEPA_TEMPLATES			= "SEPA_Templates";
	String	sTESTDATA_SHEETNAME_SEPA_TEMPLATE			= "sepaSheet";
	/**
	 * Main test-data workbook; the row number chosen from its sepaSheet decides which account,
	 * filter label and search text a scenario uses.
	 */
	String	sTESTDATA_FILENAME_SEPATEMPLATEDATA			= "SEPATemplataData";
	String	sTESTDATA_SHEETNAME_SEPA_RECIPIENT			= "Recipient";
	String	sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP			= "AdvSearchSheet";
	/**
	 * Workbook and sheet giving the base criteria for Payments_PaymentCenter.advanceSearchPayment;
	 * the recipient name is added to them at run time.
	 */
	String	sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH	= "PaymentCenter_AdvSearch";
	String	sTESTDATA_SHEETNAME_ADVSEARCH				= "AdvSearch";

	// Data Labels
	String	sPymtAccnt							= "PymtAccnt";
	/**
	 * Key under which helpers store the randomly generated recipient name; the edit steps later
	 * read it back under this same key to find the pending payment.
	 */
	String	sRecipientName						= "RecipientName";
	String	sIBAN								= "IBAN";
	String	sIDType								= "IDType";
	String	sRecipientAccntAmount				= "RecipientAccntAmount";
	/**
	 * Unlike most keys this one contains a space, so the spreadsheet column header must match it
	 * exactly or get returns null.
	 */
	String	sTransactionReference				= "Transaction Reference";
	String	sBirthDate							= "BirthDate";
	String	sCityOfBirth						= "CityOfBirth";
	String	sCountryofBirth						= "CountryofBirth";
	/**
	 * Column keys from here on index the row maps returned by Excel.getXlsRowContentAsMap.
	 */
	String	sIndex1								= "Index1";

	/**
	 * Assigned only in nagivateToCreatePaymentVerifyRecipientOverlay from the recipient name text
	 * field; enterRecipientData copies its current value into the template map.
	 */
	String	strRecipient;

	/**
	 * Entitlement level passed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String	sEntitlementType					= "Full";
	String	sShowAll							= "Show All";

	String	sRecipientNickname;
	String	ID									= "Recipient Nickname/ID";
	String	sAccountNumber						= "Account Number";
	String	sBankID								= "Bank ID";
	String	sBankName							= "Bank Name";
	String	sRecipientAccountAmount				= "Recipient Account Amount";
	String	sStatus								= "Status";
	/**
	 * Key for the text typed into the recipient filter search box.
	 */
	String	sRecipName							= "RecipName";
	/**
	 * Key for the visible label chosen in the recipient filter drop-down.
	 */
	String	sFilter								= "Filter";
	String	sIndex2								= "Index2";

	/**
	 * Runs before the test. The Log fields must be assigned before Log.initialize, and the
	 * properties must be loaded before the test reads the UOBSetup corporate id, user and
	 * password.
	 */
	@Before
	public void setUp() throws Exception
	{
		// Initializing Log Instance

		Log.gsScriptName = getClass().getName().toString();
		 // The script description is left empty.
		 Log.gsScriptDescription="";
		 Log.gsScriptAuthor="Alex Tester";
		// Builds the test area from the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchName1 becomes
		// uob\scripts\ob\payments\sepa\SEPAPaymentRecipientFilterSearchName1 under the current
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		// Should mention the Script Information
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");

		// Loads the UOB properties before the browser starts.
		UOBSetup.loadUOBProperties();

		// Launch the browser instance
		Browser.start();

	}

	/**
	 * Runs the whole suite in one test: SAM setup, login, three scenarios, logout. An exception
	 * that escapes any step skips everything after it, including logout.
	 */
	@Test
	public void testSEPAPaymentRecipientFilterSearch()
	{
		String sTestCaseDescription;
		try
		{

			Log.logScriptInfo("Performing SAM settings");

			// Five of the six SAM maps come from the same COSSettings row 1. Only the feature
			// enablement map reads its own sheet.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);

			// Apply the SAM settings for the first corporate user
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);

			//Login to Online Banking Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//From the Excel Sheet Taking the SEPAPayment Data
			Map<String,String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			
			//From the Excel Sheet Taking the SEPARecipient Data
			Map<String,String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			
			// Row 3 gives the base advanced-search criteria. This one map object is passed to
			// every scenario, and each edit step puts a fresh recipient name into it, overwriting
			// the name left by the previous scenario.
			Map<String,String> hmadvSearchPmts			=	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,sTESTDATA_SHEETNAME_ADVSEARCH,3);
			
			// The description text is joined with a case label to name each test case in the log.
			sTestCaseDescription	=	"Verifies Visibility of  ,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Final Recipient_ City of Birth with " + "invalid" + "_I3_UOB5.1.2");
			
			// Scenario 1 replaces the row 18 template data with row 27 inside the method, so the
			// map passed here is not the one it uses.
			verifyMsgInRecipientSearchRecipNameInvalid(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			
			sTestCaseDescription	=	"Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Final Recipien_Country of Birth" + "_I3_UOB5.1.2");
			
			// Scenario 2 uses template row 24 but otherwise repeats the steps of scenario 1.
			verifyMsgInRecipientSearchRecipNickName(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			
			sTestCaseDescription	=	"Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Final Recipien_Country of Birth" + "_I3_UOB5.1.2");
			
			// Scenario 3 uses template row 28, where the search text is expected to match existing
			// recipients.
			recipientWildCardSearchRecipNickName(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			// Logout of the applicaton
			OBCommon.logoutApp();

		}

		catch (Exception e)
		{
			// Reached only by exceptions not already caught inside the scenario methods, since
			// each of them handles its own.
			Log.errorHandler("Error occurred in testSEPAPaymentRecipientFilterSearch", e);
		}

	}

	/**
	 * Runs the create flow and then the edit flow with row 27 data. Reassigning the parameter only
	 * changes the local reference. The edit flow depends on the random recipient name that
	 * enterRecipientData put into hmRecipientData during the create flow, so the two calls must
	 * stay in this order.
	 */
	public void verifyMsgInRecipientSearchRecipNameInvalid(Map<String,String> hmSEPATemplataData,Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts)
	{
		try
		{
			hmSEPATemplataData	=	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,27);
			navigateToSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData);
			Log.startTestCase("Flow 2");
			editSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);

		}
		catch(Exception  e)
		{
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 1",e);
		}
	}
	
	/**
	 * Same two-step flow as scenario 1 but with template row 24, so only the filter label and
	 * search text from that row differ.
	 */
	public void verifyMsgInRecipientSearchRecipNickName(Map<String,String> hmSEPATemplataData,Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts)
	{
		try
		{
			hmSEPATemplataData	=	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,24);
			navigateToSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData);
			Log.startTestCase("Flow 2");
			editSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);

		}
		catch(Exception  e)
		{
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 2",e);
		}
	}
	
	
	/**
	 * Creates a recipient through Manage Recipients so the search has something to match. It then
	 * runs the filter search on a new payment and again on its pending edit, and counts a visible
	 * Done button as proof that results came back.
	 */
	public void recipientWildCardSearchRecipNickName(Map<String,String> hmSEPATemplataData,Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts)
	{
		try
		{
	
			hmSEPATemplataData	=	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,28);
			// Adds a recipient from the Recipient sheet data before the search, so the wildcard
			// has an entry to match.
			SEPA_Recipient.createSEPARecipientFromManageRecipients(hmRecipientData);
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));	
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			// waitForVisibility returns whether the Done button appeared within the long timeout.
			// A false result is logged through errorHandler, and the next line still clicks Done.
			if(SEPA_Recipient.btnDoneRecipient().waitForVisibility(Log.giAutomationLongTO)==true)
				Log.logScriptInfo("Wild Card Search is Successful");
			else	
				Log.errorHandler("Wild Card Search Not successful");
			SEPA_Recipient.btnDoneRecipient().click();
			OBCommon.switchToDefaultContent();
			
			// After closing the search overlay, a new recipient with a fresh random name is still
			// created. That name replaces the one in hmRecipientData and is what the pending
			// search below looks for.
			enterRecipientData(hmSEPATemplataData,hmRecipientData);
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
			Log.startTestCase("Flow 2");
		    // The name put here is the one generated by enterRecipientData during this scenario's
		    // submit, which links the search to the payment just created.
		    hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
		    // Searches the pending payments table with the row 3 criteria plus the recipient name.
		    Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
		    SEPA_Payment.lnkEditPayment().click();
		    SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));	
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			if(SEPA_Recipient.btnDoneRecipient().waitForVisibility(Log.giAutomationLongTO)==true)
				Log.logScriptInfo("Wild Card Search is Successful");
			else	
				Log.errorHandler("Wild Card Search Not successful");
			SEPA_Recipient.btnDoneRecipient().click();
			OBCommon.switchToDefaultContent();
			// Submits the edited payment. Unlike the create half, no success message is checked
			// here.
			SEPA_Template.sepaTemplateSubmitPayment();

		}
		catch(Exception  e)
		{
			Log.errorHandler("Error occurred in verifyMsgInRecipientSearchRecipNameInvalid in Test case 3",e);
		}
	}
	



	/**
	 * Starts a new payment, runs a filter search expected to return nothing and checks the
	 * no-information message. It then cancels the overlay and completes the payment with a newly
	 * created recipient so a pending payment exists for the edit step.
	 */
	public void navigateToSEPACheckErrorMsgInSelectRecip(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			// Selects the payment account by the index held in the sheet, not by its label.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			// Waits for the first recipient checkbox so the overlay has finished loading before
			// the filter is used.
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));	
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			
			// Passes only if the overlay shows the expected empty-result text after trimming.
			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(),true);
			
			// The overlay lives in a frame, so after Cancel the driver must return to the default
			// content before it can touch the payment form.
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			// Creates a new recipient with a random name, then enters amount and reference and
			// submits.
			enterRecipientData(hmSEPATemplataData,hmRecipientData);
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToSEPACheckErrorMsgInSelectRecip",e);
		}
	}
	
	/**
	 * Finds the pending payment by the recipient name recorded during the create flow, opens it
	 * for editing, repeats the empty-result search and submits the payment again. It must run
	 * after a create flow has put the name into hmRecipientData.
	 */
	public void editSEPACheckErrorMsgInSelectRecip(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts)
	{
		try
		{
			// Find the pending payment by recipient name
			hmadvSearchPmts.put(sRecipientName, hmRecipientData
					.get(sRecipientName));
			// Searches the pending table using the shared criteria map, which now includes this
			// recipient name.
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			
			// Opens the edit page for the payment found by the search.
			SEPA_Payment.lnkEditPayment().click();
		    SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));	
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			
			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(),true);
			// Cancels the overlay and leaves its frame before the payment page is submitted.
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();

	}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in editSEPACheckErrorMsgInSelectRecip ",e);
		}
	}
	
	
	/**
	 * Opens a final-recipient overlay with amount and reference filled in, then selects an ID type
	 * and checks that the birth date field is shown. It then saves and submits the payment, using
	 * whatever template row the caller passed.
	 */
	public void verifyVisibilityOfBirthDateTextbox(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);
			
			// Waits for the ID number field to appear after the ID type is chosen, so the form has
			// updated before the birth date field is checked.
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfIDNumber().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfBirthDate().isVisible(), "Birth Date text field is visible");
			// Save closes the final-recipient overlay. The switch back to the main page must
			// follow before the payment is submitted.
			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyVisibilityOfBirthDateTextbox in Test case 2 ",e);
		}
		
	}
	
	/**
	 * Uses template row 23. The first Save, with only the ID type set, must show the invalid birth
	 * date message. The birth date is then entered from the same row, and the second Save must
	 * succeed.
	 */
	public void verifyInvalidDateformatFinalRecipient(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{	
			hmSEPATemplataData	=	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,23);
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);
			
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Payment.btnSave().click();
			Log.altVerify(SEPA_Recipient.sBirthDateInvalidMsg,SEPA_Recipient.stBirthDateInvalid().getText().trim(),true);
			
			hmSEPATemplataData	=	Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,23);
			// Reloads row 23 before reading the birth date and typing it into the still-open
			// overlay.
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Payment.btnSave().click();
			
			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyInvalidDateformatFinalRecipient in Test case 3",e);
		}
	}
	
	/**
	 * Fills the ID type, birth date and city of birth, and checks that the country of birth list
	 * is shown before choosing from it by index. It then saves and submits.
	 */
	public void verifyVisibilityOfCountryOfBirth(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
	{
		try
		{
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);
			
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			
			Log.altVerify(true, SEPA_Recipient.lstCountryofBirth().isVisible(),"Country of Birth list is Displayed");
			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
			
			SEPA_Payment.btnSave().click();
			
			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyVisibilityOfCountryOfBirth in Test case 5 ",e);
		}
	}
	
	/**
	 * Creates a recipient, fills amount and reference, then opens the Add Final Recipient overlay
	 * and types a new random name. It returns with the driver still inside the overlay frame, so
	 * callers must save and switch back to the default content themselves.
	 */
	public void navigateToSepaPaymentEnterDatafields(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,hmRecipientData);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Payment.btnAddFinalRecipient().click();
			
			OBCommon.switchToframe();
			
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Add final recipient window is displayed");
			// Generates a random alphabetic name between SEPA_Common.iMinChars and iMaxChars
			// characters long. It overwrites the name stored for the recipient created just
			// before.
			hmRecipientData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToSepaPaymentEnterDatafields",e);
		}
	}
	
	/**
	 * Expects the payment page to be shown with a recipient already chosen. It fills amount and
	 * reference from the sheet and submits; callers check the success message themselves.
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(Map<String, String> hmSEPATemplataData)
	{
		try
		{
			// Waits for the amount field because it becomes usable only after the recipient
			// overlay has closed.
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitPayment();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment",e);
		}
	}
	
	/**
	 * Starts a new payment and opens the Create New Recipient overlay, where it types a random
	 * name and the sheet IBAN. It returns inside the frame, with bank selection and submit left to
	 * the caller.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Create Recipient window is displayed.");
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			// Reads the name back from the field as displayed and stores it in strRecipient and
			// the template map for later steps.
			strRecipient = SEPA_Recipient.tfRecipientName().getText();
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			hmSEPATemplataData.put(sRecipientName, strRecipient);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay",e);
		}
	}
		
	/**
	 * Same recipient entry as the overlay helper, but for a payment page that is already open.
	 * This version also picks the first bank from the full list, submits the recipient and returns
	 * to the main page.
	 */
	public void enterRecipientData(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
	{
		try
		{
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Create Recipient window is displayed.");
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			// Copies the strRecipient field, which only
			// nagivateToCreatePaymentVerifyRecipientOverlay assigns; the name typed on this call
			// is kept in hmRecipientData.
			hmSEPATemplataData.put(sRecipientName, strRecipient);
			
			// The bank is picked by opening the full bank list and taking its first entry, not by
			// typing a bank ID.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			// Submits the recipient form, then leaves the overlay frame so the payment form can be
			// used.
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields",e);
		}
	}
	
	
	
			
			/**
			 * Runs the overlay helper and then finishes the recipient with the first bank, leaving
			 * the driver on the payment page with the new recipient filled in.
			 */
			public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
			{
				try
				{
					nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);
					UOBAchRecipient.btnFullBankList().click();
					SEPA_Recipient.btnSelectFirstBank().click();
					SEPA_Recipient.sepaRecipientSubmit();
					OBCommon.switchToDefaultContent();
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields",e);
				}
			}

	
	
	
	

	
	/**
	 * Runs once after all tests in the class, pairing Log.terminate with the Log.initialize done
	 * in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}

}
