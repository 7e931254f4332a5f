/*
 * Drives a browser through creating a CTX payment and checks how the remittance (addenda) sub-form
 * responds to complete and incomplete input. setUp fills the shared log globals, starts the
 * browser and waits for the login page. The single test then logs in once and runs eleven flows in
 * a fixed order, and tearDown closes the log. Every flow reads or changes the same two maps of
 * spreadsheet rows, and each flow has its own catch, so a failing flow is logged and the next one
 * still runs. The last flow continues inside the remittance frame that the flow before it leaves
 * open, so those two must stay adjacent.
 */
package uob.scripts.ob.payments.ach.ctx;

import static core.libs.Browser.click;
import static core.libs.Browser.start;
import static core.libs.Log.errorHandler;
import static core.libs.Log.giAutomationLongTO;
import static core.libs.Log.giAutomationMedTO;
import static core.libs.Log.giAutomationPause2TO;
import static core.libs.Log.giAutomationShortTO;
import static core.libs.Log.gsScriptAuthor;
import static core.libs.Log.gsScriptDescription;
import static core.libs.Log.gsScriptName;
import static core.libs.Log.gsScriptTestArea;
import static core.libs.Log.logBanner;
import static core.libs.Log.logScriptInfo;
import static core.libs.Log.startTestCase;
import static core.libs.Platform.getCurrentProjectPath;
import static core.libs.Platform.sleep;
import static core.libs.Randomize.genDateBasedRandVal;
import static uob.applibs.common.OBCommon.tfCompanyId;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstUser;
import static uob.applibs.common.UOBSetup.gsUOBCorpId;
import static uob.applibs.common.UOBSetup.loadUOBProperties;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.btnServiceDisclaimers;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.lnkPayment;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.lstAdjReasnCode;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.lstOrigintngAchCompId;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.lstOrigintngAcct;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.lstRMNumQualifier;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfCompDescData;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfCompEntDesc;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfDiscountAmt;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfInvAmtPaid;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfOrgInvAmt;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfRMRefNum;
import static uob.applibs.ob.payments.advancedach.UOBAchPayments.tfTraceNum;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * Declares no fields. Run state lives in the static globals of the log library and in the locals
 * of the test method, so nothing is carried between test methods through the instance.
 */
public class UOBCTXPayment {
	/**
	 * JUnit runs this before the test. The script globals are assigned before Log.initialize and
	 * the browser start, so the log already carries the script name and area when it opens.
	 */
	@Before
	public void setUp() throws Exception {
		gsScriptName = this.getClass().getName().toString();
		gsScriptDescription = "Create CTX payment workflow";
		gsScriptAuthor = "Alex Sample";
		// Turns the dotted class name into a backslash path under the project path. For example, a
		// class named a.b.C yields the project path followed by a\b\C.
		gsScriptTestArea = getCurrentProjectPath() + gsScriptName.replace(".","\\");
		Log.initialize();
		logBanner("Setup for Create CTX payment");
		// Opens the browser before the properties load. The wait below then blocks until the login
		// form's company id field is visible, so the test never starts on a half-loaded page.
		start();
		
		loadUOBProperties();	
		tfCompanyId().waitForVisibility(giAutomationLongTO);
		
	}
	
	@Test
	public void testAchCTXPayment() {
	try 
	{
	SAMCommon.setAdvanceDefaultSettings();
	String sPaymentType = "CTX";
	
	// Generated once with no length argument. It lives in the payment map only until Flow5 reloads
	// that map from the sheet, which drops it.
	String batchDescription = genDateBasedRandVal();
	String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	String sTESTDATA_PAYMENT_SHEETNAME = "CTX";
	// Both maps start as row "1" of their sheets and are changed with put throughout. A key
	// missing from a row makes get return null, and the guarded steps below rely on that null.
	Map<String, String> hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
	Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,"1");
	// Logs in once for the whole test. Every later flow starts from this signed-in session,
	// refreshing the page or navigating from the payment menu.
	OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser, gsUOBCorpFirstPassword);
	hmCreateCTX.put("batchDescription", batchDescription);
	// Set once and never reset, because hmAddRecipient is never reloaded. Each flow replaces only
	// the recipient name and id in this map.
	hmAddRecipient.put("AddRecipient", "Y");
	// Zero offsets for all three arguments give today's date. Every flow reuses it as the
	// remittance date, and it must be put back into the payment map after each reload.
	String sTodaysDate = DateTime.todayPlus(0, 0, 0);
	String sTestCaseDescription = "CTX Payment - ";
	
	// Marks the start of a named flow in the log. The try after it confines an exception to this
	// flow, and the catch logs the flow name and continues.
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow1");
	try 
	
	{
	
	hmCreateCTX.put("Date", sTodaysDate);
	// Builds a new recipient name and id by prefixing "R" or "Id" to a date-based random value
	// called with argument 6. Each flow therefore adds a recipient with values different from the
	// previous flow's.
	String sRecepName = "R"+genDateBasedRandVal(6);
	String sRecepId = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecepName);
	hmAddRecipient.put("RecipientId", sRecepId);
	
	// Refreshes the page and waits for the payment link before hovering. Hovering opens the menu
	// in which the entry whose text is "CTX" is clicked.
	OBCommon.browserRefresh();
	lnkPayment().waitForVisibility(giAutomationLongTO);
	lnkPayment().mouseOver();
			
	// The disclaimer button is clicked only when it is shown. When it is absent, the flow goes
	// straight on to the payment type.
	if (btnServiceDisclaimers().isVisible()) 
	{
		btnServiceDisclaimers().click();
	}
	click(sPaymentType);		
	// A fixed pause lets the CTX form render before its fields are checked for visibility.
	sleep(giAutomationPause2TO);
	
	// Each optional header field is filled only when it is visible and the map holds a value under
	// that exact key. The list values from the sheet are passed as strings to selectByIndex.
	if(tfCompEntDesc().isVisible()&& hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	// Unlike the guarded fields above, this field is filled without a visibility or null check.
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	// Adds the recipient using this flow's name and id together with the AddRecipient flag set
	// earlier.
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	// The remittance form sits in a frame. Lookups must switch into it before touching its
	// controls and switch back afterwards, or later main-page lookups would search inside the
	// frame.
	OBCommon.switchToframe();
	// Cancels straight away. The check below then confirms that cancelling returns to the payment
	// form with the Add Remittance button still shown.
	UOBAchPayments.lnkCancelLinkRemittance().click();
	OBCommon.switchToDefaultContent();
	
	sleep(giAutomationPause2TO);
	// The pass or fail result is reported through logScriptInfo or errorHandler. The method
	// continues either way, so later flows still run.
	if(UOBAchPayments.btnAddRemittance().isVisible())
	{
		logScriptInfo("Add Remittance button is present");
	}
	else
	{
		errorHandler("Add Remittance Button does not exist");
	}
	
	}
	catch (Exception e) 
	{
		// If an exception is thrown while inside the frame, the switch back to default content
		// above is skipped for this flow.
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow1.", e);
	}
	
	// Flow2 neither refreshes nor clicks CTX. createAchPayment receives the payment type and both
	// maps and drives the form itself, starting from the state Flow1 left.
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow2");
	try 
	
	{
	
	hmCreateCTX.put("Date", sTodaysDate);
	String scompanyEntDesc = "C"+genDateBasedRandVal(6);
	String sRecepName = "R"+genDateBasedRandVal(6);
	String sRecepId = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecepName);
	hmAddRecipient.put("RecipientId", sRecepId);
	// Stored under "CompanyEntDesc" with a capital C. Map keys are case-sensitive, so this is a
	// separate entry from the "companyEntDesc" key that the other flows fill and guard on.
	hmCreateCTX.put("CompanyEntDesc",scompanyEntDesc);			
	lnkPayment().mouseOver();
	
	UOBAchPayments.createAchPayment(sPaymentType,hmCreateCTX,hmAddRecipient);
	// Searches for the new payment using the same map. The page must then show the value stored
	// under "CompanyEntDesc" within the long timeout.
	UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCTX);
	Browser.validateTextExists(hmCreateCTX.get("CompanyEntDesc"), giAutomationLongTO);
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow2.", e);
	}
	
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow3");
	try 
	
	{
	
	hmCreateCTX.put("Date", sTodaysDate);
	String scompanyEntDesc3 = "C"+genDateBasedRandVal(6);
	String sRecepName3 = "R"+genDateBasedRandVal(6);
	String sRecepId3 = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecepName3);
	hmAddRecipient.put("RecipientId", sRecepId3);
	// From Flow3 on, the random description goes under the lower-case key. That is the key the
	// visibility guard below reads, so the header receives the new value.
	hmCreateCTX.put("companyEntDesc",scompanyEntDesc3);			
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	// Pauses after opening the remittance frame so its fields exist before the trace number check.
	sleep(giAutomationPause2TO);
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	// Adds a remittance row. The wait for the reference number qualifier list shows that the row's
	// fields have rendered.
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	
	// Only the amount paid is entered. The reference qualifier and number stay empty before
	// submitting, and this flow expects the reference error message.
	UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	UOBAchPayments.btnSubmitRemittance().click();
	
	// A rejected submit leaves the row form in place, so the same qualifier list is awaited again
	// before the error text is read.
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	sleep(giAutomationPause2TO);
	String sErrorMesg = UOBAchPayments.stErrorText().getText();
	
	// The comparison ignores case. Any other wording, including an empty error text, is reported
	// as a failure and the flow carries on.
	if(sErrorMesg.equalsIgnoreCase(UOBAchPayments.sRefErrorMessage))
	{
		logScriptInfo("Reference Message error is present");
	}
	else
	{
		errorHandler("Reference Message error does not exist");
	}
	
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow3.", e);
	}
	
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow4");
	try 
	
	{
	
	// Flow4 still uses the row-1 payment map with every earlier put applied. Only the date and the
	// lower-case description are refreshed here.
	hmCreateCTX.put("Date", sTodaysDate);
	String scompanyEntDesc4 = "C"+genDateBasedRandVal(6);
	String sRecepName4 = "R"+genDateBasedRandVal(6);
	String sRecepId4 = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecepName4);
	hmAddRecipient.put("RecipientId", sRecepId4);
	hmCreateCTX.put("companyEntDesc",scompanyEntDesc4);			
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	
	sleep(giAutomationPause2TO);
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	// A full remittance is entered from here on: qualifier, reference number, date qualifier and
	// date, and the amounts.
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	// The date qualifier and date are set without guards, so this flow expects both the sheet
	// value and the date to be present.
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
	UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	// Fills the additional reference block and the adjustment amount without guards. Only the
	// adjustment reason code below is optional.
	UOBAchPayments.lstRefumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifierAdditional"));
	UOBAchPayments.tfRefNum().setText(hmCreateCTX.get("RefNumber"));
	UOBAchPayments.tfRefDescription().setText(hmCreateCTX.get("RefDescription"));
	UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));
	
	if(lstAdjReasnCode().isVisible()&& hmCreateCTX.get("AdjustmentReasonCode")!=null)
		UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateCTX.get("AdjustmentReasonCode"));
	UOBAchPayments.btnSubmitRemittance().click();
	// A successful submit shows the Done button. Waiting for it is this flow's only check of the
	// outcome.
	UOBAchPayments.btnDoneRemittance().waitForVisibility(giAutomationLongTO);
	
	sleep(giAutomationShortTO);
	// Leaves through the cancel link, then returns to the main page so Flow5's refresh and menu
	// lookups run outside the frame.
	UOBAchPayments.lnkCancelLinkRemittance().click();
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow4.", e);
	}
	
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow5");
	try 
	
	{
	
	// Reloading row "5" replaces the whole map, so every earlier put is lost. That is why the
	// description and date are put again right after.
	hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"5");
	String scompanyEntDesc5 = "C"+genDateBasedRandVal(6);
	String sRecepName5 = "R"+genDateBasedRandVal(6);
	String sRecepId5 = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecepName5);
	hmAddRecipient.put("RecipientId", sRecepId5);
	hmCreateCTX.put("companyEntDesc",scompanyEntDesc5);
	hmCreateCTX.put("Date", sTodaysDate);
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	
	sleep(giAutomationPause2TO);
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	// Unlike Flow4, the reference number is never entered here. The additional qualifier is chosen
	// later without its reference number, and the expected text is the reference id error.
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
	UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	
	UOBAchPayments.lstRefumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifierAdditional"));
	
	UOBAchPayments.btnSubmitRemittance().click();
	// A rejected submit keeps the additional qualifier list on screen. The wait targets that list
	// before the error text is read.
	UOBAchPayments.lstRefumQualifier().waitForVisibility(giAutomationLongTO);
	sleep(giAutomationPause2TO);
	String sRefid = UOBAchPayments.stErrorText().getText();
	if(sRefid.equalsIgnoreCase(UOBAchPayments.sErrorReferenceid))
	{
		logScriptInfo("Reference Id error Message is Displayed");
	}
	else
	{
		errorHandler("Reference Id error Message is not Displayed");
	}
	
	// Cancels the remittance even after a mismatch was logged, so the frame is always left the
	// same way.
	UOBAchPayments.lnkCancelLinkRemittance().click();
	
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow5.", e);
	}

	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow6");
	try 
	
	{
	
	// Row "6" replaces the map, and the date is put back first so the unguarded date field below
	// has a value.
	hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"6");
	hmCreateCTX.put("Date", sTodaysDate);
	String scompanyEntDesc6 = "C"+genDateBasedRandVal(6);
	String sRecepName6 = "R"+genDateBasedRandVal(6);
	String sRecepId6 = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecepName6);
	hmAddRecipient.put("RecipientId", sRecepId6);
	hmCreateCTX.put("companyEntDesc",scompanyEntDesc6);
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	
	sleep(giAutomationPause2TO);
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
		UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	// Stops after the original invoice amount: no discount, additional reference or adjustment is
	// entered. This flow expects the invoice amount error.
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	
	UOBAchPayments.btnSubmitRemittance().click();
	UOBAchPayments.lstRefumQualifier().waitForVisibility(giAutomationLongTO);
	sleep(giAutomationPause2TO);
	String sInvoiceAmt = UOBAchPayments.stErrorText().getText();
	if(sInvoiceAmt.equalsIgnoreCase(UOBAchPayments.sErrorInvoiceAmount))
	{
		logScriptInfo("Invoice Amt error Message is Displayed");
	}
	else
	{
		errorHandler("Invoice Amt error Message is not Displayed");
	}
	UOBAchPayments.lnkCancelLinkRemittance().click();
	
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow6.", e);
	}
	
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow7");
	try 
	
	{
	
	// Reads row "6" again, the same data as Flow6. The steps differ instead, because the
	// remittance date is never typed in this flow.
	hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"6");	
	String sComEntdesc = "C"+genDateBasedRandVal(6);
	String sRecep7 = "R"+genDateBasedRandVal(6);
	String sRecepId7 = "Id"+genDateBasedRandVal(6);

	hmAddRecipient.put("RecipientName", sRecep7);
	hmAddRecipient.put("RecipientId", sRecepId7);
	hmCreateCTX.put("companyEntDesc", sComEntdesc);
	hmCreateCTX.put("Date", sTodaysDate);
	
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	sleep(giAutomationPause2TO);
	
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	// A date qualifier is chosen, but tfRMDate is not filled here, unlike the flows around it.
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	

	
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
		UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	
	UOBAchPayments.btnSubmitRemittance().click();
	// No error text is read in this flow. It only waits for the date qualifier list and cancels,
	// so it logs a failure only if a call throws.
	UOBAchPayments.lstDateQualifier().waitForVisibility(giAutomationLongTO);
	sleep(giAutomationPause2TO);
	
	UOBAchPayments.lnkCancelLinkRemittance().click();
	
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow7.", e);
	}

	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow8");
	try 
	
	{
	
	// Row "7" is loaded. From this flow on, the random values are generated without the length
	// argument.
	hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"7");
	String sCompanyEntD = "C"+genDateBasedRandVal();
	String sRecepName8 = "R"+genDateBasedRandVal();
	String sRecepId8 = "Id"+genDateBasedRandVal();
	String sInvAmt = "11";
	hmAddRecipient.put("RecipientName", sRecepName8);
	hmAddRecipient.put("RecipientId", sRecepId8);
	hmCreateCTX.put("companyEntDesc",sCompanyEntD);
	hmCreateCTX.put("Date", sTodaysDate);
	// Put after the reload, so "11" replaces whatever row 7 holds for the amount paid. The guard
	// below then always finds a non-null value.
	hmCreateCTX.put("InvAmtPaid",sInvAmt);
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	sleep(giAutomationPause2TO);
	
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
		UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	
	// Enters an adjustment amount with no reason code selected. The text expected is
	// sErrorAdjustmentAmt, even though the log messages speak of a reason code.
	UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));
	UOBAchPayments.btnSubmitRemittance().click();
	UOBAchPayments.lstDateQualifier().waitForVisibility(giAutomationLongTO);
	sleep(giAutomationPause2TO);
	String sInvalidAdjAmt= UOBAchPayments.stErrorText().getText();
	if(sInvalidAdjAmt.equalsIgnoreCase(UOBAchPayments.sErrorAdjustmentAmt))
	{
		logScriptInfo("Adjustment Reason code error is Displayed");
	}
	else
	{
		errorHandler("Adjustment Reason code error is not Displayed");
	}
	UOBAchPayments.lnkCancelLinkRemittance().click();
	
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow8.", e);
	}
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0" + " - " + "Flow9");
	try 
	
	{
	
	// Reloads row "7", so the amount paid comes from the sheet again instead of the "11" Flow8
	// used.
	hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"7");
	
	String scompanyEntDesc9 = "C"+genDateBasedRandVal();
	String sRecepName9 = "R"+genDateBasedRandVal();
	String sRecepId9 = "Id"+genDateBasedRandVal();
	hmAddRecipient.put("RecipientName", sRecepName9);
	hmAddRecipient.put("RecipientId", sRecepId9);
	hmCreateCTX.put("companyEntDesc",scompanyEntDesc9);			
	
	hmCreateCTX.put("Date", sTodaysDate);
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	
	sleep(giAutomationPause2TO);
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
		UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	
	// This time a reason code is also chosen when the sheet gives one. The message expected after
	// submitting is the invoice amount error.
	UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));
	if(lstAdjReasnCode().isVisible()&& hmCreateCTX.get("AdjustmentReasonCode")!=null)
		UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateCTX.get("AdjustmentReasonCode"));
	UOBAchPayments.btnSubmitRemittance().click();
	UOBAchPayments.lstDateQualifier().waitForVisibility(giAutomationLongTO);
	sleep(giAutomationPause2TO);
	
	String sInvoice = UOBAchPayments.stErrorText().getText();
	if(sInvoice.equalsIgnoreCase(UOBAchPayments.sErrorInvoiceAmount))
	{
		logScriptInfo("Invoice Amt error Message is Displayed");
	}
	else
	{
		errorHandler("Invoice Amt error Message is not Displayed");
	}
	
	UOBAchPayments.lnkCancelLinkRemittance().click();
	
	OBCommon.switchToDefaultContent();
	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Flow_4.0.0, Flow9.", e);
	}
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Add_Remove_4.0.0" + " - " + "Flow1");
	try 
	
	{

	// Row "1" is reloaded for the add and remove flows. The recipient map still carries its
	// AddRecipient flag from the start of the test.
	hmCreateCTX = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME,"1");
	String scompanyEntDesc1 = "C"+genDateBasedRandVal();
	String sRecepName1 = "R"+genDateBasedRandVal();
	String sRecepId1 = "Id"+genDateBasedRandVal();
	hmAddRecipient.put("RecipientName", sRecepName1);
	hmAddRecipient.put("RecipientId", sRecepId1);
	hmCreateCTX.put("companyEntDesc",scompanyEntDesc1);			
	
	hmCreateCTX.put("Date", sTodaysDate);
	OBCommon.browserRefresh();
	lnkPayment().mouseOver();
	click(sPaymentType);
	
	sleep(giAutomationPause2TO);
	if(tfCompEntDesc().isVisible() && hmCreateCTX.get("companyEntDesc")!=null)
		tfCompEntDesc().setText(hmCreateCTX.get("companyEntDesc")); 
	if(lstOrigintngAcct().isVisible()&& hmCreateCTX.get("OriginatingAccount")!=null)
		lstOrigintngAcct().selectByIndex(hmCreateCTX.get("OriginatingAccount"));
	if(lstOrigintngAchCompId().isVisible()&& hmCreateCTX.get("OriginatingAchCompId")!=null)
		lstOrigintngAchCompId().selectByIndex(hmCreateCTX.get("OriginatingAchCompId"));
	
	tfCompDescData().setText(hmCreateCTX.get("CompanyDescData"));
	UOBAchRecipient.addRecipientAch(hmAddRecipient);
	
	UOBAchPayments.btnAddRemittance().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRemittance().click();
	sleep(giAutomationPause2TO);
	OBCommon.switchToframe();
	if(tfTraceNum().isVisible() && hmCreateCTX.get("TraceNum")!=null)
	{
		UOBAchPayments.tfTraceNum().setText(hmCreateCTX.get("TraceNum"));
	}
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
	{
		UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	}
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
	{
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	}
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
	{
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	}
	UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));
	// Adds an isEmpty test, so a blank sheet cell skips the selection. The other guards skip only
	// a null value.
	if(lstAdjReasnCode().isVisible() && hmCreateCTX.get("AdjustmentReasonCode")!=null && !hmCreateCTX.get("AdjustmentReasonCode").isEmpty())
	{
		UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateCTX.get("AdjustmentReasonCode"));
	}
	UOBAchPayments.btnSubmitRemittance().click();
	// After the first row is submitted, the flow waits for the add button again and builds a
	// second row with the same values.
	sleep(giAutomationShortTO);
	
	UOBAchPayments.btnAddRem().waitForVisibility(giAutomationLongTO);
	UOBAchPayments.btnAddRem().click();
	UOBAchPayments.lstRMNumQualifier().waitForVisibility(giAutomationLongTO);
	if(lstRMNumQualifier().isVisible()&& hmCreateCTX.get("ReferenceNumberQualifier")!=null)
		lstRMNumQualifier().selectByIndex(hmCreateCTX.get("ReferenceNumberQualifier"));
	if(tfRMRefNum().isVisible()&& hmCreateCTX.get("Refnum")!=null)
		UOBAchPayments.tfRMRefNum().setText(hmCreateCTX.get("Refnum"));
	UOBAchPayments.lstDateQualifier().selectByIndex(hmCreateCTX.get("DateQualifier"));
	UOBAchPayments.tfRMDate().setText(hmCreateCTX.get("Date"));
	UOBAchPayments.tfInvAmtPaid().waitForVisibility(giAutomationLongTO);
	if(tfInvAmtPaid().isVisible()&& hmCreateCTX.get("InvAmtPaid")!=null)
	{
		UOBAchPayments.tfInvAmtPaid().setText(hmCreateCTX.get("InvAmtPaid"));
	}
	if(tfOrgInvAmt().isVisible()&& hmCreateCTX.get("OrigInvAmt")!=null)
	{
		UOBAchPayments.tfOrgInvAmt().setText(hmCreateCTX.get("OrigInvAmt"));
	}
	if(tfDiscountAmt().isVisible()&& hmCreateCTX.get("DiscountAmt")!=null)
	{
		UOBAchPayments.tfDiscountAmt().setText(hmCreateCTX.get("DiscountAmt"));
	}
	UOBAchPayments.tfAdjustmntAmt().setText(hmCreateCTX.get("AdjustmentAmt"));
	if(lstAdjReasnCode().isVisible() && hmCreateCTX.get("AdjustmentReasonCode")!=null && !hmCreateCTX.get("AdjustmentReasonCode").isEmpty())
	{
		UOBAchPayments.lstAdjReasnCode().selectByIndex(hmCreateCTX.get("AdjustmentReasonCode"));
	}
	UOBAchPayments.btnSubmitRemittance().click();
	sleep(giAutomationShortTO);
	UOBAchPayments.btnDoneRemittance().waitForVisibility(giAutomationLongTO);
	
	// isElementPresent looks for each row's remove icon. Finding both icons shows that two
	// remittance rows exist.
	if(UOBAchPayments.imgRemittanceFirst().isElementPresent())
	{
		logScriptInfo("First Remove Image is Displayed");
	}
	else 
	{
		errorHandler("First Remove Image is not Displayed");
	}
	if(UOBAchPayments.imgRemittanceSecond().isElementPresent())
	{
		logScriptInfo("Second Remove Image is Displayed");
	}
	else 
	{
		// This flow ends without cancelling or switching back, which leaves the frame and both
		// rows in place for the next flow.
		errorHandler("Second Remove Image is not Displayed");
	}
	

	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Add_Remove_4.0.0, Flow1.", e);
	}
	startTestCase(sTestCaseDescription + " - " + "AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Add_Remove_4.0.0" + " - " + "Flow2");
	try 
	
	{

	// Starts inside the frame and the two rows left by the previous flow, with no refresh or
	// navigation. If that flow failed part-way, these lookups run in whatever state it left.
	UOBAchPayments.imgRemittanceSecond().click();
	// A medium pause after each removal gives the row time to disappear before the Done button
	// wait and the presence check.
	sleep(giAutomationMedTO);
	UOBAchPayments.btnDoneRemittance().waitForVisibility(giAutomationLongTO);
	
	// The check is inverted: the icon must be absent to pass. The second row is removed first,
	// then the first.
	if(!UOBAchPayments.imgRemittanceSecond().isElementPresent())
	{
		logScriptInfo("Second Remove Image is not Displayed");
	}
	else 
	{
		errorHandler("Second Remove Image is Displayed");
	}	
	UOBAchPayments.imgRemittanceFirst().click();
	sleep(giAutomationMedTO);
	
	UOBAchPayments.btnDoneRemittance().waitForVisibility(giAutomationLongTO);
	
	if(!UOBAchPayments.imgRemittanceFirst().isElementPresent())
	{
		logScriptInfo("First Remove Image is not Displayed");
	}
	else 
	{
		errorHandler("First Remove Image is Displayed");
	}
	
	// Cancels the remittance and returns to the main page, the last browser step of the test.
	UOBAchPayments.lnkCancelLinkRemittance().click();
	
	OBCommon.switchToDefaultContent();
	

	}
	catch (Exception e) 
	{
		errorHandler("Error occurred in AdvACHCTX_Create_Payment_NR_UI_P_Addenda_Add_Remove_4.0.0, Flow2.", e);
	}
	}
		catch (Exception e) 
		{
			errorHandler("Error occurred in testAchCTXPayment.", e);
		}
	}
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
