/*
 * Drives a browser through the IAT Domestic ACH payment screens in one JUnit test, checking how
 * recipients are picked from a list, created, previewed and given addenda. setUp fills the Log
 * script fields, starts the browser and loads settings; the test then logs in once and tearDown
 * ends the log. The test reads three maps from rows of an Excel workbook and runs a chain of
 * flows, each opened by Log.startTestCase and wrapped in its own try/catch that passes the
 * exception to Log.errorHandler and does not rethrow. The flows share the login session, the
 * browser's page and frame state, and the mutable maps hmCreateIatDom and hmAddRecipient. Later
 * flows therefore depend on values and screens left by earlier ones, most plainly the last two
 * addenda flows, which search for the payment submitted by the flow before them.
 */
package uob.scripts.ob.payments.ach.iatdom;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Declares no fields. Every value the flows share lives in locals of the test method or in static
 * members of Log, UOBSetup and the page classes.
 */
public class UOBIatDomRecipientFormList {
	
	/**
	 * JUnit runs this before the test method. Log's script fields are all assigned before
	 * Log.initialize and logBanner are called, and the browser is started before any page class is
	 * used.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "IATDOM payment Recipient workflow"; 
		Log.gsScriptAuthor = "Alex Tester";
		// The test area is the project path plus the class name with each dot turned into a
		// backslash. For a class named a.b.C the suffix is a\b\C.
		Log.gsScriptTestArea =  Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for IATDOM payment Recipient");		
		Browser.start();
		// The test method reads UOBSetup's corporate ID, user and password fields after this call
		// when it logs in.
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Runs every flow in one method, in a fixed order, after a single login. A failure inside a
	 * flow is logged and the method moves on. A failure outside the flows, such as in the sheet
	 * reads or the login, goes to the outer catch and ends the remaining flows.
	 */
	@Test
	public void testAchIatDomRecipient()  {
		try {
			
			SAMCommon.setAdvanceDefaultSettings();
			// This menu label is passed to lnkACHPaymentTypePaymentMenu at the start of every flow
			// and to advancedSearchAchPayment when a submitted payment is searched for.
			String sPaymentType = "IAT Domestic";
			// Stored in the payment map under the key batchDescription at the login step. The
			// addenda flows later reassign that map.
			String batchDescription=Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME="Recipient";			
			String sTESTDATA_PAYMENT_SHEETNAME= "IatDom";	
			// The payment map comes from row key "1" of the IatDom sheet. Both recipient maps come
			// from row key "2" of the Recipient sheet, so they begin with the same sheet values
			// and are told apart only by the names and IDs put into them in flow 4.
			Map<String,String> hmCreateIatDom= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
			Map<String,String> hmAddRecipient= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "2");
			Map<String,String> hmSecondRecipient= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "2");
			
			// Logs in once for all flows. Each flow then starts from the Payment menu instead of
			// logging in again, so a dialog or frame left open by one flow is still there when the
			// next one begins.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateIatDom.put("batchDescription", batchDescription);
			
			// The description already ends in " - ", and each startTestCase call adds another, so
			// a case name reads "IatDom Recipient -  - <case> - Flow1".
			String sTestCaseDescription = "IatDom Recipient" + " - ";
			// Create Iatdom via Existing Form
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + " - " + "Flow1"); // --start							
			// Flow 1 opens the existing-recipient picker and then discards whatever it chose or
			// typed. The fresh recipient name is therefore never saved, and the final check
			// expects no link with that name.
			try{
				// The "R" and "Id" prefixes are joined to a value from
				// Randomize.genDateBasedRandVal, so the name and ID differ from the sheet row.
				// They overwrite the row's RecipientName and RecipientId in the shared map.
				String sRecepName1 = "R" + Randomize.genDateBasedRandVal();
				String sRecepId1 = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sRecepName1);
				hmAddRecipient.put("RecipientId", sRecepId1);
				
				// The Payment link is waited for, hovered and then clicked. The IAT Domestic entry
				// is chosen next, and the disclaimer is accepted before any form field is looked
				// for.
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Each header field is set only when it is shown and the sheet gave a non-null
				// value for its column. A column missing from the row leaves the page's default in
				// place.
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					// The sheet's text is passed as the index argument, so the column must hold an
					// index that selectByIndex accepts.
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				
				// The picker opens in a frame. After a short sleep the driver switches into that
				// frame, and every element lookup until switchToDefaultContent targets the frame.
				UOBAchRecipient.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				// A visible checkbox means the list has at least one recipient. Otherwise the else
				// branch goes through the create-recipient form instead.
				if( UOBAchRecipient.chkSelctExisting().isVisible() ){
				UOBAchRecipient.chkSelctExisting().check(); //1st rec
				UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
				// Cancel is clicked only after Done has appeared, so the first recipient is
				// checked but never added to the payment.
				UOBAchRecipient.lnkCancelRecipient().click();
				}else{
					// The empty picker is cancelled, and the driver returns to the main document
					// before the Create Recipient button there can be found.
					UOBAchRecipient.lnkCancelRecipient().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
					UOBAchRecipient.btnCreateRecipient().click();
					Platform.sleep(Log.giAutomationShortTO);  
					OBCommon.switchToframe();
					// Name and ID come from the values put into the map at the top of this flow.
					// Account type and number keep the sheet row's values.
					UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));
					UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
					UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
					UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));
					// After the full bank list is opened, toggleFrames runs before the Select Bank
					// button is waited for.
					UOBAchRecipient.btnFullBankList().click();
					OBCommon.toggleFrames();
					UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.btnSelectBank().click();
					Platform.sleep(Log.giAutomationShortTO);
					// Cancelling the form drops the typed recipient and the chosen bank, so this
					// branch also saves nothing.
					UOBAchRecipient.lnkCancelRecipient().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// The Select Existing button on the main page shows that both the picker and the
				// form are closed before the link check runs.
				OBCommon.switchToDefaultContent();
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				// Passing false makes this check expect the link to be absent, because neither
				// branch saved a recipient with this name.
				new Link(hmAddRecipient.get("RecipientName")).verifyVisible(false);				
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + ", flow1.", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + " - " + "Flow2"); // --start							
			// Flow 2 repeats flow 1 with a new name, but it unchecks the first recipient again
			// before cancelling, so the picker is left with nothing selected.
			try{
				String sRecepName2 = "R" + Randomize.genDateBasedRandVal();
				String sRecepId2 = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sRecepName2);
				hmAddRecipient.put("RecipientId", sRecepId2);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				// An extra pause runs here, before the usual wait for the description field.
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				
				UOBAchRecipient.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				// Waits for the checkbox before the visibility test, which flow 1 does not do, so
				// an empty list costs this wait before the else branch runs.
				UOBAchRecipient.chkSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				if( UOBAchRecipient.chkSelctExisting().isVisible() ){
				UOBAchRecipient.chkSelctExisting().check(); //1st rec
				// Checking and then unchecking the same box leaves no recipient selected when
				// Cancel is clicked.
				UOBAchRecipient.chkSelctExisting().uncheck(); //1st rec
				UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lnkCancelRecipient().click();
				} else{
					UOBAchRecipient.lnkCancelRecipient().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
					UOBAchRecipient.btnCreateRecipient().click();
					Platform.sleep(Log.giAutomationShortTO);  
					OBCommon.switchToframe();
					UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));
					UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
					UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
					UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));
					// Unlike flow 1, a plain sleep follows the bank-list click here, with no
					// toggleFrames call before the Select Bank button is used.
					UOBAchRecipient.btnFullBankList().click();
					Platform.sleep(Log.giAutomationShortTO);
					UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.btnSelectBank().click();
					Platform.sleep(Log.giAutomationShortTO);
					UOBAchRecipient.lnkCancelRecipient().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				// The link is again expected to be absent, because this flow's fresh recipient was
				// only typed and then cancelled.
				new Link(hmAddRecipient.get("RecipientName")).verifyVisible(false); 
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + ", flow2.", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + " - " + "Flow3"); // --start							
			// Flow 3 is the first flow that keeps a recipient. It hands the map to
			// UOBAchRecipient.addRecipientAch and then checks that a link with the new name shows
			// on the payment page.
			try{
				String sRecepName3 = "R" + Randomize.genDateBasedRandVal();
				String sRecepId3 = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sRecepName3);
				hmAddRecipient.put("RecipientId", sRecepId3);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				// The Add Addenda button is used as the sign that the payment page has returned
				// with a recipient row, before the link check.
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateLinkExists(hmAddRecipient.get("RecipientName"), Log.giAutomationLongTO);				
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + ", flow3.", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + " - " + "Flow4"); // --start							
			// Flow 4 builds and submits a full payment with two new recipients, each given
			// addenda, and then finds it again through advanced search by its fresh company entry
			// description.
			try{
				// The integer argument is passed to the Randomize overload as given. All five
				// values use it.
				String sCompanyEntDesc4 = "C" + Randomize.genDateBasedRandVal(6);
				String sRecepName4 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecepId4 = "Id" + Randomize.genDateBasedRandVal(6);
				String sSecRecepName4 = "S" + Randomize.genDateBasedRandVal(6);
				String sSecRecepId4 = "Sec" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepName4);
				hmAddRecipient.put("RecipientId", sRecepId4);
				// Overwrites the sheet's description in hmCreateIatDom. The map is not reloaded
				// until the addenda flows, so this value is also what flow 5, the field check and
				// the create-recipient flows type into the description field.
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc4);
				hmSecondRecipient.put("RecipientName", sSecRecepName4);
				hmSecondRecipient.put("RecipientId", sSecRecepId4);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				
				// The bank is chosen from the payment-level full bank list. The first option from
				// sSelectOption1 is used as the bank ID type, a search is run, and the first
				// result link is taken before returning to the main document.
				UOBAchPayments.lnkFullBankList().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.lstBankIdType().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();				
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.lnkSelectFullBankList().click();					
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
				
				// Creates the first recipient from hmAddRecipient. The Add Addenda button
				// appearing afterwards marks its row as ready for addenda.
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				// The addenda dialog opens in a frame. Both addenda lines come from the payment
				// row, and the preview button inside the frame closes the dialog before the driver
				// switches back out.
				UOBAchPayments.btnAddAddenda().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.tfAddenda1().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.tfAddenda1().setText(hmCreateIatDom.get("Addenda1"));
				UOBAchPayments.tfAddenda2().setText(hmCreateIatDom.get("Addenda2"));
				UOBAchRecipient.btnPreviewRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationMedTO);
				
				// The second recipient is created the same way from hmSecondRecipient, which has
				// its own name and ID but the same sheet values as the first.
				UOBAchRecipient.createNewAchRecipient(hmSecondRecipient);
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAddAddenda().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.tfAddenda1().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.tfAddenda1().setText(hmCreateIatDom.get("Addenda1"));
				UOBAchPayments.tfAddenda2().setText(hmCreateIatDom.get("Addenda2"));
				UOBAchRecipient.btnPreviewRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationMedTO);
								
				// Both recipients must show as links before amounts are entered, since the amount
				// and transaction-type fields below address their rows separately.
				Browser.validateLinkExists(hmAddRecipient.get("RecipientName"), Log.giAutomationMedTO);
				Browser.validateLinkExists(hmSecondRecipient.get("RecipientName"), Log.giAutomationMedTO);
				
				// tfAmountArray and lstTransactionType serve the first recipient's row, and the
				// fields ending in 1 serve the second. Both rows get the same sheet amount and
				// option index.
				UOBAchPayments.tfAmountArray().setText(hmCreateIatDom.get("AmountArray"));
				UOBAchRecipient.lstTransactionType().selectByIndex(UOBAchPayments.sSelectOption1);		
				UOBAchPayments.tfAmountArray1().setText(hmCreateIatDom.get("AmountArray"));
				UOBAchRecipient.lstTransactionType1().selectByIndex(UOBAchPayments.sSelectOption1);		
									
				// The originator fields are filled only when the page shows them. Each takes its
				// value from the payment row.
				if (UOBAchPayments.tfOrgCompanyName().isVisible()) {
					UOBAchPayments.tfOrgCompanyName().setText(hmCreateIatDom.get("OrgCompName"));
				}
				if (UOBAchPayments.tfOrgCompanyTaxId().isVisible()) {
					UOBAchPayments.tfOrgCompanyTaxId().setText(hmCreateIatDom.get("OrgCompID"));
				}
				// The country list is also skipped when the sheet value is blank after trimming,
				// so a cell of spaces does not select an empty label.
				if (UOBAchPayments.lstOrgCountryCode().isVisible() && !hmCreateIatDom.get("OrgCountry").trim().isEmpty()) {
					UOBAchPayments.lstOrgCountryCode().selectByLabel(hmCreateIatDom.get("OrgCountry"));
				}
				if (UOBAchPayments.tfOrgStreetAddress().isVisible()) {
					UOBAchPayments.tfOrgStreetAddress().setText(hmCreateIatDom.get("OrgAddress"));
				}
				if (UOBAchPayments.tfOrgCity().isVisible()) {
					UOBAchPayments.tfOrgCity().setText(hmCreateIatDom.get("OrgCity"));
				}
				if (UOBAchPayments.lstOrgStateCode().isVisible() && !hmCreateIatDom.get("OrgState").trim().isEmpty()) {
					UOBAchPayments.lstOrgStateCode().selectByLabel(hmCreateIatDom.get("OrgState"));
				}
				if (UOBAchPayments.tfOrgZipCode().isVisible()) {
					UOBAchPayments.tfOrgZipCode().setText(hmCreateIatDom.get("OrgZip"));
				}
				
				// The payment is previewed before it is submitted. The success text is required
				// before the search runs, so the search looks for a payment that has been
				// accepted.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);
				// Searches with the whole payment map. The description set at the top of this flow
				// must then appear in the results.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreateIatDom.get("CompanyEntDesc"), Log.giAutomationLongTO);
				
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + ", flow4.", e);}
						
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + " - " + "Flow5"); // --start							
			// Flow 5 repeats the picker check of flow 1 without the create-recipient branch.
			try{
				String sReceName5 = "R" + Randomize.genDateBasedRandVal();
				String sReceId5 = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sReceName5);
				hmAddRecipient.put("RecipientId", sReceId5);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				
				// Fill the mandatory fields
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				
				UOBAchRecipient.btnSelctExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				// With no visible checkbox nothing is clicked inside the picker, and the code only
				// switches back to the main document and waits for Select Existing.
				if( UOBAchRecipient.chkSelctExisting().isVisible() ){
				UOBAchRecipient.chkSelctExisting().check(); //1st rec
				UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lnkCancelRecipient().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				// The link for this flow's unsaved name is expected to be absent.
				new Link(hmAddRecipient.get("RecipientName")).verifyVisible(false);
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-RecipientFromList_UI_Batch_4.0.0" + ", flow5.", e);}
			
			
			// ###################### Create Page Field validation    ###############
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_Create_Page_FieldValidation_UI_Batch_4.0.0"); // --start
			// Checks only that the create page's title text and its header, schedule and recipient
			// controls are shown. Nothing is typed or submitted.
			try {
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// sCreateIATDomesticPayment is the title text that shows the create page for this
				// payment type has opened.
				Browser.validateTextExists(UOBAchPayments.sCreateIATDomesticPayment, Log.giAutomationLongTO);
				UOBAchPayments.tfCompEntDesc().verifyVisible();
				UOBAchPayments.lstOrigintngAcct().verifyVisible();
				UOBAchPayments.lstOrigintngAchCompId().verifyVisible();
				UOBAchPayments.tfEffectivDate().verifyVisible();
				UOBAchPayments.rbRecurringOneTimeOnly().verifyVisible();
				UOBAchPayments.btnSelctExisting().verifyVisible();
				UOBAchRecipient.btnCreateRecipient().verifyVisible();	
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " +"AdvACH_IATDOM_Create_Page_FieldValidation_UI_Batch_4.0.0" + ".", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-Create Recipients_Validation_UI_Batch_4.0.0" + " - " + "Flow1"); // --start							
			// Create Recipients flow 1 opens the create-recipient form only to check that its bank
			// ID type list offers an ABA (ACH) option, and then cancels it.
			try{
				String sRecepNam1 = "R" + Randomize.genDateBasedRandVal();
				String sRecepientId1 = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sRecepNam1);
				hmAddRecipient.put("RecipientId", sRecepientId1);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				// This flow does not wait for the description field first, so these isVisible
				// checks run right after the disclaimer is accepted.
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				
				// The timeout passed here is Log.giAutomationLogType, the same value the earlier
				// flows pass to this button's wait.
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);  
				OBCommon.switchToframe();
	
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// The XPath matches an option whose text contains 'ABA (ACH)' inside the select
				// with id bankIdType, and the check goes through SeleniumCore's browser wrapper.
				SeleniumCore.getBrowser().assertTrue("//select[@id='bankIdType']/option[contains(text(),'ABA (ACH)')]",true);
				
				UOBAchRecipient.lnkCancelRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-Create Recipients_Validation_UI_Batch_4.0.0" + ", flow1.", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-Create Recipients_Validation_UI_Batch_4.0.0" + " - " + "Flow2"); // --start							
			// Create Recipients flow 2 checks every input on the recipient form, cancels it, then
			// creates a recipient with a new name and checks the name and account number on the
			// payment page.
			try{
				String sReceName2 = "R" + Randomize.genDateBasedRandVal();
				String sReceId2 = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sReceName2);
				hmAddRecipient.put("RecipientId", sReceId2);
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer(); 
				
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);  
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// Each recipient field is checked for visibility only. The values are entered
				// later by createNewAchRecipient, not here.
				UOBAchRecipient.tfRecipientName().verifyVisible();
				UOBAchRecipient.tfRecipientId().verifyVisible();
				UOBAchRecipient.lstRecipientCountry().verifyVisible();
				UOBAchRecipient.tfRecipientAddress1().verifyVisible();
				UOBAchRecipient.tfRecipientCity().verifyVisible();
				UOBAchRecipient.lstRecipientState().verifyVisible();
				UOBAchRecipient.tfRecipientZipCode().verifyVisible();
				UOBAchRecipient.lstAccountType().verifyVisible();
				UOBAchRecipient.tfAccountNumber().verifyVisible();
				// Cancelling here throws away the form that was just checked, so
				// createNewAchRecipient starts its own form afterwards.
				UOBAchRecipient.lnkCancelRecipient().click();				
				
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);				
				Platform.sleep(Log.giAutomationShortTO);
				// Switches to the main document again after createNewAchRecipient and waits for
				// the description field before the checks below run.
				OBCommon.switchToDefaultContent();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);				
								
				Browser.validateLinkExists(hmAddRecipient.get("RecipientName"), Log.giAutomationMedTO);
				Browser.validateTextExists(hmAddRecipient.get("RecipientName"), Log.giAutomationMedTO);
				// The account number checked is the sheet row's value, because only the name and
				// ID were replaced in this flow.
				Browser.validateTextExists(hmAddRecipient.get("AccountNumber"), Log.giAutomationMedTO);
								
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-Create Recipients_Validation_UI_Batch_4.0.0" + ", flow2.", e);}
						
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_Create-Create Recipients_Validation_UI_Batch_4.0.0" + " - " + "Flow3"); // --start							
			// Create Recipients flow 3 checks the recipient form's inputs along with its Preview
			// and Cancel controls, and then closes the overlay without clicking either one.
			try{
				
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer(); 
				
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);  
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.tfRecipientName().verifyVisible();
				UOBAchRecipient.tfRecipientId().verifyVisible();
				UOBAchRecipient.lstRecipientCountry().verifyVisible();
				UOBAchRecipient.tfRecipientAddress1().verifyVisible();
				UOBAchRecipient.tfRecipientCity().verifyVisible();
				UOBAchRecipient.lstRecipientState().verifyVisible();
				UOBAchRecipient.tfRecipientZipCode().verifyVisible();
				UOBAchRecipient.lstAccountType().verifyVisible();
				UOBAchRecipient.tfAccountNumber().verifyVisible();
				UOBAchRecipient.btnPreviewRecipient().verifyVisible();
				UOBAchRecipient.lnkCancelRecipient().verifyVisible();				
				
				Platform.sleep(Log.giAutomationShortTO);
				// closeOverlayFrame closes the form instead of the Cancel link, so the next flow
				// begins on the payment page this flow opened.
				OBCommon.closeOverlayFrame();
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_Create-Create Recipients_Validation_UI_Batch_4.0.0" + ", flow3.", e);}
			
		//#################### Addenda Test Cases ###########################
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow1"); // --start							
			// Addenda flow 1 types the row-2 Addenda1 text into a new addenda dialog and checks
			// whether the value read back differs from what was typed.
			try{
				// Reassigning points hmCreateIatDom at the map this call returns for row 2. From
				// here on the steps read that map plus the keys put into it afterwards, not the
				// values put into the earlier map.
				hmCreateIatDom = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
				String sCompanyEntDesc5 = "C" + Randomize.genDateBasedRandVal();
				String sRecepName5 = "R" + Randomize.genDateBasedRandVal();
				String sRecepId5 = "Id" + Randomize.genDateBasedRandVal();				
				hmAddRecipient.put("RecipientName", sRecepName5);
				hmAddRecipient.put("RecipientId", sRecepId5);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc5);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				
								
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				
				// Origin account and ACH company ID are chosen by the fixed index SELECT1_INDEX_1
				// instead of sheet values.
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
			  
				// addRecipientAch gets the map with this flow's fresh name and ID. The Add Addenda
				// button is then waited for before the dialog is opened.
				UOBAchRecipient.addRecipientAch(hmAddRecipient); 
				
				
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAddAddenda().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.tfAddenda1().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.tfAddenda1().setText(hmCreateIatDom.get("Addenda1"));
				
				// Pauses after typing so the field's value is read only after the page has had
				// time to act on the input.
				Platform.sleep(Log.giAutomationPause2TO);				
				// A value differing from the entered text means the field cut it to its length limit
				String sAddendaNumber = UOBAchPayments.tfAddenda1().getValue();
				// The comparison ignores case, so a value that differs from the sheet text only in
				// letter case counts as unchanged and is logged as an error.
				if(!sAddendaNumber.equalsIgnoreCase(hmCreateIatDom.get("Addenda1"))){
					Log.logScriptInfo("Addenda1 is Accepting correct count(80) of characters");
				}else{
					Log.errorHandler("Addenda1 is not Accepting correct count(80) of characters");
				}
				// The dialog is closed without preview, so this addenda text is not kept on the
				// payment.
				OBCommon.closeOverlayFrame();
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + ", flow1.", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow2"); // --start							
			// Addenda flow 2 reloads row 1, gives it a fresh description, and submits a payment
			// with one recipient and two addenda lines. Flows 3 and 4 search for this payment.
			try{
				// Row 1 is read with the integer-row call here, while the opening read used
				// getXlsRowDataAsMap with the key "1".
				hmCreateIatDom = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				String sCompanyEntDesc2 = "C" + Randomize.genDateBasedRandVal(6);
				hmCreateIatDom.put("CompanyEntDesc", sCompanyEntDesc2);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateIatDom.get("CompanyEntDesc") != null) {
					UOBAchPayments.tfCompEntDesc().setText(hmCreateIatDom.get("CompanyEntDesc"));
				}
				if (UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateIatDom.get("OriginatingAccount") != null) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateIatDom.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateIatDom.get("OriginatingAchCompId") != null) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateIatDom.get("OriginatingAchCompId"));
				}
				// Picks the bank from the payment-level full bank list, the same way flow 4 of the
				// recipient flows does.
				UOBAchPayments.lnkFullBankList().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.lstBankIdType().selectByIndex(UOBAchPayments.sSelectOption1);
				UOBAchPayments.btnSearchFullBankList().click();								
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.lnkSelectFullBankList().click();					
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
				
				// hmAddRecipient still holds the name and ID that addenda flow 1 put in, since
				// this flow does not replace them.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAddAddenda().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.tfAddenda1().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.tfAddenda1().setText(hmCreateIatDom.get("Addenda1"));
				UOBAchPayments.tfAddenda2().setText(hmCreateIatDom.get("Addenda2"));
				// The preview button in the addenda frame closes the dialog, and the driver
				// switches back so the amount field on the main page can be reached.
				UOBAchRecipient.btnPreviewRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();				
				
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfAmountArray().setText(hmCreateIatDom.get("AmountArray"));
				// Unlike recipient flow 4, which uses UOBAchRecipient's list, the transaction type
				// here is set through UOBAchPayments.lstTransactionType.
				UOBAchPayments.lstTransactionType().selectByIndex(UOBAchPayments.sSelectOption1);				
								
				if (UOBAchPayments.tfOrgCompanyName().isVisible()) {
					UOBAchPayments.tfOrgCompanyName().setText(hmCreateIatDom.get("OrgCompName"));
				}
				if (UOBAchPayments.tfOrgCompanyTaxId().isVisible()) {
					UOBAchPayments.tfOrgCompanyTaxId().setText(hmCreateIatDom.get("OrgCompID"));
				}
				// As in flow 4, the country and state lists are skipped when the sheet cell is
				// blank after trimming.
				if (UOBAchPayments.lstOrgCountryCode().isVisible() && !hmCreateIatDom.get("OrgCountry").trim().isEmpty()) {
					UOBAchPayments.lstOrgCountryCode().selectByLabel(hmCreateIatDom.get("OrgCountry"));
				}
				if (UOBAchPayments.tfOrgStreetAddress().isVisible()) {
					UOBAchPayments.tfOrgStreetAddress().setText(hmCreateIatDom.get("OrgAddress"));
				}
				if (UOBAchPayments.tfOrgCity().isVisible()) {
					UOBAchPayments.tfOrgCity().setText(hmCreateIatDom.get("OrgCity"));
				}
				if (UOBAchPayments.lstOrgStateCode().isVisible() && !hmCreateIatDom.get("OrgState").trim().isEmpty()) {
					UOBAchPayments.lstOrgStateCode().selectByLabel(hmCreateIatDom.get("OrgState"));
				}
				if (UOBAchPayments.tfOrgZipCode().isVisible()) {
					UOBAchPayments.tfOrgZipCode().setText(hmCreateIatDom.get("OrgZip"));
				}
				
				
				// Reads the effective date while the create page is still shown and stores it in
				// the map under Date. The map then carries both this date and the description into
				// the searches of the next two flows.
				hmCreateIatDom.put("Date", UOBAchPayments.tfEffectivDate().getValue());
				// The payment is previewed and then submitted, and the success text must appear
				// before this flow counts as passed.
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);
				
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + ", flow2.", e);}

			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow3"); // --start							
			// Addenda flow 3 opens the payment that flow 2 submitted and submits it again from its
			// edit page. It depends on flow 2 having filled hmCreateIatDom.
			try {
				
				// Passes the map from flow 2, which includes the Date and CompanyEntDesc put into
				// it there.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				Platform.sleep(Log.giAutomationPause2TO);
				// The transaction link in the All tab is waited for and then clicked to open the
				// payment. The description field appearing shows the edit page is ready.
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();				
				
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationMedTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				// Submit is waited for after preview because it appears only on the preview step,
				// and the success text must then appear.
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);				
			
			} catch (Exception e) { Log.errorHandler("Error occurred in " +"AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + ", flow3.", e);}
			
			Log.startTestCase(sTestCaseDescription + " - " +"AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow4"); // --start							
			// Addenda flow 4 opens the same payment again and removes its addenda through the edit
			// dialog.
			try {	
				
				// This search has no pause after it, unlike flow 3. The wait on the transaction
				// link covers the time until results show.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateIatDom);
				
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();				
				
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationMedTO);
				// Edit Addenda opens the addenda in a frame. The Addenda1 field appearing shows
				// the dialog is loaded before Remove is clicked.
				UOBAchPayments.lnkEditAddenda().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.tfAddenda1().waitForVisibility(Log.giAutomationMedTO);
				UOBAchRecipient.lnkRemoveAddenda().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Switches back to the main document before checking for the Add Addenda button.
				// Finding it there shows the payment no longer has addenda.
				OBCommon.switchToDefaultContent();				
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.btnAddAddenda().verifyVisible();
				
			} catch (Exception e) { Log.errorHandler("Error occurred in " + "AdvACH_IATDOM_NRPayment-Addenda_UI_Batch_4.0.0" + ", flow4.", e);}
			
		} catch (Exception e) {
			// Handles exceptions raised outside the per-flow try blocks, such as from the sheet
			// reads or the login. Once this runs, no later flow runs.
			Log.errorHandler("Error occurred in testAchIatDomPayment.", e);
		}
	}	
	
	/**
	 * JUnit runs this after the test method whether it passed or failed. It calls Log.terminate
	 * and nothing else.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	

}
