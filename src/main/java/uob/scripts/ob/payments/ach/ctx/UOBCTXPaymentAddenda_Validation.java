/*
 * Drives a browser through the CTX form of the ACH payment screens and checks its addenda
 * (remittance) form: which controls appear, which options its drop-down lists offer, and what its
 * text fields keep after typing. JUnit runs setUp, which starts logging and the browser and waits
 * for the company-id field, then the single test, then tearDown, which closes the log. The test
 * logs in once, reads spreadsheet rows into maps, and runs sixteen numbered flows in sequence,
 * each in its own try block so a failure is logged and the next flow still runs. Flows 8 to 16
 * open no form of their own; they act on the remittance form Flow 7 leaves open inside its frame,
 * using the row Flow 7 loaded.
 */
package uob.scripts.ob.payments.ach.ctx;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * Holds no fields; all state lives in locals of the test method and in static members of the
 * logging, browser and page-helper classes, so the test depends on setUp having started the
 * browser.
 */
public class UOBCTXPaymentAddenda_Validation 
{
	
	/**
	 * JUnit runs this before the test. The script name is the fully qualified class name, and the
	 * test area is the project path with that name appended after each dot is turned into a
	 * backslash, so a class a.b.Check contributes a\b\Check.
	 */
	@Before
	public void setUp() throws Exception
	{
		//Setup the test Area
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create CTX payment Addenda validation workflow";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea =  Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
    	Log.initialize();
    	Log.logBanner("Setup for Create CTX payment");
		Browser.start();
		UOBSetup.loadUOBProperties();

		// Waits up to the long timeout for the company-id field to be visible, so the test body,
		// and its login, start only after this wait.
		OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO);
	}
	
	/**
	 * Runs all sixteen flows in one method. The outer try covers the shared preparation (default
	 * settings, spreadsheet reads and login); an exception there skips every flow and is logged
	 * under the method name, while an exception inside a flow is caught by that flow's own
	 * handler.
	 */
	@Test
	public void testAchCTXPaymentAddenda() 
		{
			try
			{
				// Set the advance settings
				SAMCommon.setAdvanceDefaultSettings();
					
				// The payment type serves both as the menu text clicked to open the CTX form and
				// as the name of the spreadsheet sheet read below, so the two must stay in step.
				String sPaymentType="CTX";
				// A date-based random value stored as the batch description only in the row-1
				// payment map; the maps reloaded in later flows from rows 8 and 9 do not carry it.
				String batchDescription = Randomize.genDateBasedRandVal();
				
							
				final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
				final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
				final String sTESTDATA_PAYMENT_SHEETNAME = sPaymentType;
				
				// Row 1 of the payment sheet and row 1 of the recipient sheet are read into maps
				// that later flows write into, so a value set in one flow stays in effect for the
				// next unless replaced or the map is reloaded.
				Map<String,String>hmCreateCTX= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
				Map<String,String>hmAddRecipient= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,"1");
					
				
				// Logs in once with the first corporate user; every flow afterward reuses this
				// session and only refreshes the page.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				hmCreateCTX.put("batchDescription",batchDescription);
				// Set once here and never changed, so every call that receives the recipient map
				// sees AddRecipient as Y.
				hmAddRecipient.put("AddRecipient", "Y");
				// All-zero offsets give today's date; Flows 1 to 4 store it under Date, Flow 5
				// does not, and Flows 6 and 7 store it again after reloading the map.
				String sTodaysDate = DateTime.todayPlus(0, 0, 0);
				
				String sTestCaseDescription = "CTX Payment - ";
				
				
				// FLOW 1  To check the CTX Payment from is createable or not
				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow1");
				
				// Gives the company entry description and the recipient name and id fresh random
				// values, creates the whole payment through the create helper, then runs an
				// advanced search; the flow passes when the company entry description set here
				// appears on the page within the long timeout.
				try {
					hmCreateCTX.put("Date", sTodaysDate);
					// The prefixes C, R and Id are put before each random value. Flows 1, 3 and 4
					// pass 6 to the generator while Flows 2, 5, 6 and 7 call it with no argument.
					String sCompanyEntDesc = "C" + Randomize.genDateBasedRandVal(6);
					String sRecepName = "R"+Randomize.genDateBasedRandVal(6);
					String sRecepId = "Id"+Randomize.genDateBasedRandVal(6);
					hmAddRecipient.put("RecipientName",sRecepName);
					hmAddRecipient.put("RecipientId",sRecepId);
					hmCreateCTX.put("CompanyEntDesc", sCompanyEntDesc);
					// Each flow begins by refreshing and reaching the payment menu again rather
					// than relying on the page where the previous flow stopped.
					OBCommon.browserRefresh();
					UOBAchPayments.lnkPayment().mouseOver();
					UOBAchPayments.createAchPayment(sPaymentType,hmCreateCTX,hmAddRecipient);
					UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCTX);
					
					Browser.validateTextExists(hmCreateCTX.get("CompanyEntDesc"),Log.giAutomationLongTO);
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow1.", e);
				} 
				
				
				// FLOW 2  To check the CTX Payment from is createable or not without Addenda
				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow2");
				
				// Fills the CTX form step by step instead of through the create helper and stops
				// after adding the recipient, without opening the remittance form.
				try {
					hmCreateCTX.put("Date", sTodaysDate);
					String sCompEntDesc = "C" + Randomize.genDateBasedRandVal();
					String sRecepN = "R"+Randomize.genDateBasedRandVal();
					String sRecepientId = "Id"+Randomize.genDateBasedRandVal();
					hmAddRecipient.put("RecipientName",sRecepN);
					hmAddRecipient.put("RecipientId",sRecepientId);
					hmCreateCTX.put("CompanyEntDesc", sCompEntDesc);
					OBCommon.browserRefresh();
					UOBAchPayments.lnkPayment().mouseOver();
					// Clicks the menu entry whose text is the payment type, opening the CTX form;
					// the fixed pause that follows comes before the visibility checks that decide
					// which fields are filled.
					Browser.click(sPaymentType);
					Platform.sleep(Log.giAutomationPause2TO);	
					// Optional fields are filled only when shown and when the row supplied a
					// value, since a missing map key returns null. The two list values are passed
					// to selectByIndex, so those cells hold option indexes rather than labels.
					if(UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateCTX.get("CompanyEntDesc")!= null){
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));}
					if(UOBAchPayments.lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!= null){ 
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
					}
					if(UOBAchPayments.lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!= null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
					}
					// Company descriptive data and the recipient are entered with no visibility or
					// null check.
					UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
					UOBAchRecipient.addRecipientAch(hmAddRecipient);
					// Waits for the company entry description field again after the recipient is
					// added, before looking for the amount array.
					UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
					// The flow passes when the amount array is not visible and reports an error
					// when it is.
					if(!UOBAchPayments.tfAmountArray().isVisible())
					{
						Log.logScriptInfo("Amount Array is not present");
					}else
					{
						Log.errorHandler("Amount Array is present");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow2.", e);
				}
				
				// FLOW 3  To check the CTX Payment from is createable or not with Addenda text box
				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow3");
				
				// Repeats the Flow 2 form entry, then opens the remittance form and checks its
				// layout.
				try {
					hmCreateCTX.put("Date", sTodaysDate);
					String sCompEntD = "C" + Randomize.genDateBasedRandVal(6);
					String sRecepName3 = "R"+Randomize.genDateBasedRandVal(6);
					String sRecepId3 = "Id"+Randomize.genDateBasedRandVal(6);
					hmAddRecipient.put("RecipientName",sRecepName3);
					hmAddRecipient.put("RecipientId",sRecepId3);
					hmCreateCTX.put("CompanyEntDesc", sCompEntD);
					OBCommon.browserRefresh();
					UOBAchPayments.lnkPayment().mouseOver();
					Browser.click(sPaymentType);
					Platform.sleep(Log.giAutomationPause2TO);	
					if(UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateCTX.get("CompanyEntDesc")!= null){
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));}
					if(UOBAchPayments.lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!= null){ 
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
					}
					if(UOBAchPayments.lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!= null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
					}
					UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
					UOBAchRecipient.addRecipientAch(hmAddRecipient);
					// The Add Remittance button is waited for, paused on and then clicked; the
					// remittance controls are looked up only after switching into the frame.
					UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationPause2TO);
					UOBAchPayments.btnAddRemittance().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToframe();
					// The heading text comes from a constant in the payment helper and is searched
					// for with the medium timeout. This flow ends still inside the frame; Flow 4
					// begins with a refresh.
					Browser.validateTextExists(UOBAchPayments.sHeadingRemittance,Log.giAutomationMedTO);
					// Two presence checks follow, for the trace number field and for the add
					// button inside the remittance form; each missing control is reported through
					// the error handler.
					if(UOBAchPayments.tfTraceNum().isVisible())
					{
						Log.logScriptInfo("Trace number field is  Displayed");
					}else
					{
						Log.errorHandler("Trace number field is not displayed");
					}
					if(UOBAchPayments.btnAddRem().isVisible())
					{
						Log.logScriptInfo("Add remittance button is  Displayed");
					}else
					{
						Log.errorHandler("Add renittance button is not displayed");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow3.", e);
				}
				
				
                // FLOW 4  To check the CTX Payment Addenda Reference Qualifiers
				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow4");	
				
				try {
					hmCreateCTX.put("Date", sTodaysDate);
					String sCompEntD4 = "C" + Randomize.genDateBasedRandVal(6);
					String sRecepName4 = "R"+Randomize.genDateBasedRandVal(6);
					String sRecepId4 = "Id"+Randomize.genDateBasedRandVal(6);
					hmAddRecipient.put("RecipientName",sRecepName4);
					hmAddRecipient.put("RecipientId",sRecepId4);
					hmCreateCTX.put("CompanyEntDesc", sCompEntD4);
					OBCommon.browserRefresh();
					// This flow clicks the payment menu link where the other flows hover over it.
					UOBAchPayments.lnkPayment().click();
					Browser.click(sPaymentType);
					Platform.sleep(Log.giAutomationPause2TO);	
					if(UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateCTX.get("CompanyEntDesc")!= null){
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));}
					if(UOBAchPayments.lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!= null){ 
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
					}
					if(UOBAchPayments.lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!= null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
					}
					UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
					UOBAchRecipient.addRecipientAch(hmAddRecipient);
					Platform.sleep(Log.giAutomationPause2TO);
					UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnAddRemittance().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToframe();
					
					// Trace number is typed only when the field is shown and the row has a
					// TraceNum value; clicking the add button then brings up the reference number
					// qualifier list, which is waited for before its options are asserted.
					if(UOBAchPayments.tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum") != null){
					UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
					}
					UOBAchPayments.btnAddRem().click();
					UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
					// The XPath literal is wrapped in escaped double quotes because the option
					// label contains an apostrophe, which would end a single-quoted XPath string;
					// the other two labels use single quotes.
					SeleniumCore.getBrowser().assertTrue("//select[@name='RMRnumberQualifier']/option[contains(text(),\"IV - Seller's Invoice Number\")]", true);
					SeleniumCore.getBrowser().assertTrue("//select[@name='RMRnumberQualifier']/option[contains(text(),'PO - Purchase Order Number')]", true);
					SeleniumCore.getBrowser().assertTrue("//select[@name='RMRnumberQualifier']/option[contains(text(),'R7 - Account Receivable Open Item')]", true);
										
					// Leaves the frame so the next flow's refresh and menu actions address the
					// main page.
					OBCommon.switchToDefaultContent(); 
					     
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow4.", e);
				}
				
				// FLOW 5: To check the CTX Payment Reference Number is accepting 30 number of characters
				
			    Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow5");
		
				try {
					// Replaces the payment map with row 8, dropping the Date and batch description
					// entries set earlier; this flow does not put Date back.
					hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"8");
					String sCompanyEntDesc5 = "C" + Randomize.genDateBasedRandVal();
					String sRecepName5 = "R"+Randomize.genDateBasedRandVal();
					String sRecepId5 = "Id"+Randomize.genDateBasedRandVal();
					hmAddRecipient.put("RecipientName",sRecepName5);
					hmAddRecipient.put("RecipientId",sRecepId5);
					hmCreateCTX.put("CompanyEntDesc", sCompanyEntDesc5);
					OBCommon.browserRefresh();
					UOBAchPayments.lnkPayment().mouseOver();
					Browser.click(sPaymentType);
					Platform.sleep(Log.giAutomationPause2TO);	
					if(UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateCTX.get("CompanyEntDesc")!= null){
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));}
					if(UOBAchPayments.lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!= null){ 
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
					}
					if(UOBAchPayments.lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!= null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
					}
					UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
					UOBAchRecipient.addRecipientAch(hmAddRecipient);
					UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnAddRemittance().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToframe();
					if(UOBAchPayments.tfTraceNum().isVisible()&& hmCreateCTX.get("TraceNum") != null){
					UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
					}
					UOBAchPayments.btnAddRem().click();
					UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationPause2TO);
					// Types the Refnum value into the reference number field and reads it back.
					UOBAchPayments.tfRefNum().setText(hmCreateCTX.get("Refnum"));
					String sRefNumber = UOBAchPayments.tfRefNum().getText();
										
					// Success is logged only when the read-back differs from the spreadsheet
					// value, case ignored, such as when the field shortens what was typed; an
					// equal read-back is reported as an error. Flows 6, 7, 8, 10, 11, 14 and 15
					// use the same comparison.
					if(!sRefNumber.equalsIgnoreCase(hmCreateCTX.get("Refnum")))
					{
						Log.logScriptInfo("Reference Number is Accepting correct count(30) of characters");
					}else
					{
						Log.errorHandler("Reference Number is not Accepting correct count(30) of characters");
					}
					OBCommon.switchToDefaultContent(); 
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow5.", e);
				} 
				
				
				// FLOW 6: To check the CTX Payment Invoice Amount is accepting 10 number of characters
				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow6");	
				
				try {
					// Reloads the payment map from row 9 and sets Date again; Flow 7 reloads the
					// same row, and the flows after it keep using that map.
					hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"9");
					String sComEntdesc = "C" + Randomize.genDateBasedRandVal();
					String sRecep7 = "R"+Randomize.genDateBasedRandVal();
					String sRecepId7 = "Id"+Randomize.genDateBasedRandVal();
					hmAddRecipient.put("RecipientName",sRecep7);
					hmAddRecipient.put("RecipientId",sRecepId7);
					hmCreateCTX.put("CompanyEntDesc", sComEntdesc);
					hmCreateCTX.put("Date", sTodaysDate);
					OBCommon.browserRefresh();
					UOBAchPayments.lnkPayment().mouseOver();
					Browser.click(sPaymentType);
					Platform.sleep(Log.giAutomationPause2TO);	
					if(UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateCTX.get("CompanyEntDesc")!= null){
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));}
					if(UOBAchPayments.lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!= null){ 
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
					}
					if(UOBAchPayments.lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!= null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
					}
					UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
					UOBAchRecipient.addRecipientAch(hmAddRecipient);
					UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnAddRemittance().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToframe();
					if(UOBAchPayments.tfTraceNum().isVisible()&& hmCreateCTX.get("TraceNum") != null){
					UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));}
					UOBAchPayments.btnAddRem().click();
					UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
					Platform.sleep(Log.giAutomationPause2TO);
					// Within the remittance form, the reference qualifier and reference number are
					// filled only when shown and present in the row, while the date qualifier is
					// selected with no check, by the index stored under DateQualifier.
					if(UOBAchPayments.lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier") != null){
					UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));}
					if(UOBAchPayments.tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum") != null){
					UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));}	
					UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
					// The invoice amount paid field is waited for after the date qualifier is
					// chosen, then InvAmtPaid is typed and read back for the same comparison as
					// Flow 5.
					UOBAchPayments.tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
					String sInvAmtPaid = UOBAchPayments.tfInvAmtPaid().getText();
					
					if(!sInvAmtPaid.equalsIgnoreCase(hmCreateCTX.get("InvAmtPaid")))
					{
						Log.logScriptInfo("Invoice Amt is Accepting correct count(10) of characters");
					}else
					{
						Log.errorHandler("Invoice Amt is not Accepting correct count(10) of characters");
					}
					OBCommon.switchToDefaultContent();
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow6.", e);
				}
				
				
				// FLOW 7: To check the CTX Payment Original Invoice Amount is accepting 10 number of characters
				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow7");	
				
				try {
					// Reloads row 9 again, so any entries Flow 6 put into the map are discarded
					// before the same form is built again.
					hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"9");
					String sComEntdesc8 = "C" + Randomize.genDateBasedRandVal();
					String sRecep8 = "R"+Randomize.genDateBasedRandVal();
					String sRecepId8 = "Id"+Randomize.genDateBasedRandVal();
					hmAddRecipient.put("RecipientName",sRecep8);
					hmAddRecipient.put("RecipientId",sRecepId8);
					hmCreateCTX.put("CompanyEntDesc", sComEntdesc8);
					hmCreateCTX.put("Date", sTodaysDate);
					OBCommon.browserRefresh();
					UOBAchPayments.lnkPayment().mouseOver();
					Browser.click(sPaymentType);
					Platform.sleep(Log.giAutomationPause2TO);	
					if(UOBAchPayments.tfCompEntDesc().isVisible() && hmCreateCTX.get("CompanyEntDesc")!= null){
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCTX.get("CompanyEntDesc"));}
					if(UOBAchPayments.lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!= null){ 
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
					}
					if(UOBAchPayments.lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!= null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
					}
					UOBAchPayments.tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
					UOBAchRecipient.addRecipientAch(hmAddRecipient);
					UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnAddRemittance().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToframe();
					if(UOBAchPayments.tfTraceNum().isVisible()&& hmCreateCTX.get("TraceNum") != null){
					UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));}
					UOBAchPayments.btnAddRem().click();
					// Unlike Flow 6, no fixed pause follows the wait for the qualifier list.
					UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
					if(UOBAchPayments.lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier") != null){
					UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));}
					if(UOBAchPayments.tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum") != null){
					UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));}	
					UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
					UOBAchPayments.tfOrgInvAmt().waitForVisibility(Log.giAutomationLongTO);
					// Fills the original invoice amount with OrigInvAmt and reads it back.
					UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
					
					String sOrgInvAmt = UOBAchPayments.tfOrgInvAmt().getText();
					
					// Compared as in Flow 5. The flow ends without switching back to the main
					// page, leaving the remittance form and its frame active for Flows 8 to 16.
					if(!sOrgInvAmt.equalsIgnoreCase(hmCreateCTX.get("OrigInvAmt")))
					{
						Log.logScriptInfo("Original Amt is Accepting correct count(10) of characters");
					}else
					{
						Log.errorHandler("Original Amt is not Accepting correct count(10) of characters");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow7.", e);
				}
				
				
				// FLOW 8: To check the CTX Payment Discount Amount is accepting 10 number of characters
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow8");
				
				try {
					// No navigation here: the discount amount field is the one on the form Flow 7
					// left open, and DiscountAmt comes from the row-9 map Flow 7 loaded. If Flow 7
					// stopped before opening that form, the lookups here and in the flows after it
					// act on whatever page is showing.
					UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
					
					String sDisInvAmt = UOBAchPayments.tfDiscountAmt().getText();
					
					if(!sDisInvAmt.equalsIgnoreCase(hmCreateCTX.get("DiscountAmt")))
					{
						Log.logScriptInfo("Discount Amt is Accepting correct count(10) of characters");
					}else
					{
						Log.errorHandler("Discount Amt is not Accepting correct count(10) of characters");
					}
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow8.", e);
				} 
						
				//FLOW 9: To check the CTX Payment Reference Qulifiers				
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow9");
				
				try {
					// The four option assertions run only when the reference qualifier list is
					// present; when it is absent nothing is asserted and no error is logged.
					if(UOBAchPayments.lstRefumQualifier().isElementPresent())
					{
						// Each XPath matches an option with contains(), so an option passes when
						// its label includes the quoted text, for example a longer label that
						// starts with that text.
						SeleniumCore.getBrowser().assertTrue("//select[@name='REFnumberQualifier']/option[contains(text(),'BM - Bill of Lading Number')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='REFnumberQualifier']/option[contains(text(),'PO - Purchase Order Number')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='REFnumberQualifier']/option[contains(text(),'R7 - Account Receivable Open Item')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='REFnumberQualifier']/option[contains(text(),'VV - Voucher Number')]", true);
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow9.", e);
				} 
				
				//FLOW 10: To check the CTX Payment Reference Description and it accepting 80 number of Characters
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow10");
				
				try {
					// RefDescription from the row-9 map is typed into the reference description
					// field; the check that follows passes on a differing read-back, as in Flow 5.
					UOBAchPayments.tfRefDescription().setText(hmCreateCTX.get("RefDescription"));
					String sRefDesc = UOBAchPayments.tfRefDescription().getText();
					
					if (!sRefDesc.equalsIgnoreCase(hmCreateCTX.get("RefDescription")))
					{
						Log.logScriptInfo("Reference Desc is Accepting correct count(80) of characters");
					}else
					{
						Log.errorHandler("Reference Desc is not Accepting correct count(80) of characters");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow10.", e);
				}
				
				//FLOW 11: To check the CTX Payment Reference Number and it accepting 30 number of Characters
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow11");
				
				try {
					// Writes RefNumber, a different map key from the Refnum used in Flows 5 to 7,
					// into the same reference number field Flow 5 used.
					UOBAchPayments.tfRefNum().setText(hmCreateCTX.get("RefNumber"));
					String sRefNum = UOBAchPayments.tfRefNum().getText();
					
					if (!sRefNum.equalsIgnoreCase(hmCreateCTX.get("RefNumber")))
					{
						Log.logScriptInfo("Reference Number is Accepting correct count(30) of characters");
					}else
					{
						Log.errorHandler("Reference Number is not Accepting correct count(30) of characters");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow11.", e);
				}
				
				//FLOW 12: To check the CTX Payment Date Qualifiers
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow12");
				
				try {
					// Date qualifier labels are asserted only when that list is present; Flows 6
					// and 7 already selected an entry in it by index.
					if(UOBAchPayments.lstDateQualifier().isElementPresent())
					{
						SeleniumCore.getBrowser().assertTrue("//select[@name='DTMdateQualifier']/option[contains(text(),'003 - Invoice')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='DTMdateQualifier']/option[contains(text(),'004 - Purchase Order')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='DTMdateQualifier']/option[contains(text(),'092 - Contract Effective')]", true);
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow12.", e);
				}
					
				//FLOW 13:  To check the CTX Payment Reference Date  and it accepting 10 number of Characters
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow13");
				
				try {
					// Types today's date, put under "Date" in Flow 7. The date fits the field, so
					// the read-back is expected to match it.
					UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
					
					// Unlike the length checks around it, this one logs success on an equal
					// read-back.
					String sDate = UOBAchPayments.tfRMDate().getText();
					
					if (sDate.equalsIgnoreCase(hmCreateCTX.get("Date")))
					{
						Log.logScriptInfo("Date field is Accepting correct count(10) of characters");
					}else
					{
						Log.errorHandler("Date field is not Accepting correct count(10) of characters");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow13.", e);
				} 
				
				//FLOW 14: To check the CTX Payment Reference Adjustment Amount and it accepting 10 number of Characters
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow14");
				
				try {
					// AdjustmentAmt is typed and read back; success needs the read-back to differ,
					// as in Flow 5.
					UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));
					
					String sAdjAmount = UOBAchPayments.tfAdjustmntAmt().getText();
					
					if (!sAdjAmount.equalsIgnoreCase(hmCreateCTX.get("AdjustmentAmt")))
					{
						Log.logScriptInfo("Adjustment Amount field is Accepting correct count(10) of characters");
					}else
					{
						Log.errorHandler("Adjustment Amount field is not Accepting correct count(10) of characters");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow14.", e);
				} 
				
				//FLOW 15: To check the CTX Payment Reference Adjustment Description and it accepting 30 number of Characters
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow15");
				
				try {
					// AdjustmentDesc is typed and read back, with the same differing-read-back
					// rule as Flow 5.
					UOBAchPayments.tfAdjustmntDesc().setText(hmCreateCTX.get("AdjustmentDesc"));
					
					String sAdjustDesc = UOBAchPayments.tfAdjustmntDesc().getText();
					
					if (!sAdjustDesc.equalsIgnoreCase(hmCreateCTX.get("AdjustmentDesc")))
					{
						Log.logScriptInfo("Adjustment Desc field is Accepting correct count(30) of characters");
					}else
					{
						Log.errorHandler("Adjustment Desc field is not Accepting correct count(30) of characters");
					}
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow15.", e);
				} 
				
				//FLOW 16: To check the CTX Payment Reference Adjustment Qualifiers
				
				Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + " - Flow16");
				
				try {
						
					// Guarded by the adjustment reason list. If it is absent, no option is checked.
					if(UOBAchPayments.lstAdjReasnCode().isElementPresent())
					{
						// Twelve adjustment reason labels are checked against the ADXreasonCode
						// list, each with its own contains() XPath, so the list may hold other
						// options besides these.
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'01 - Pricing Error')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'03 - Extension Error')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'04 - Item Not Accepted - Damaged')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'05 - Item Not Accepted - Quality')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'06 - Quantity Contested')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'07 - Incorrect Product')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'11 - Returns - Damaged')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'12 - Returns - Quality')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'59 - Item Not Received')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'75 - Total Order Not Received')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'81 - Credit as Agreed')]", true);
						SeleniumCore.getBrowser().assertTrue("//select[@name='ADXreasonCode']/option[contains(text(),'CM - Covered by Credit Memo')]", true);
					}

				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_ValidateFields_4.0.0" + ", Flow16.", e);
				}
								
			}catch (Exception e) {
				// Reached when the shared preparation before Flow 1 throws, or when something
				// throws outside the per-flow try blocks, such as a startTestCase call.
				Log.errorHandler("Error occurred in testAchCTXPayment.", e);
			}
		}
				
	/**
	 * JUnit runs this after the test whether it passed or threw, closing the log that setUp
	 * initialized.
	 */
	@After
		public void tearDown() throws Exception 
		{
		Log.terminate();
		}
	
	}
