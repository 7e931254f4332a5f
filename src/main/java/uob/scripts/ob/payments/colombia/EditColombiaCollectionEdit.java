/*
 * A JUnit browser test that creates a Colombia collections template and then edits it. setUp sets
 * the static Log fields, calls Log.initialize, loads the setup properties and starts the browser.
 * The test then reads spreadsheet rows into two maps, creates a recipient and fills, previews and
 * submits the template. After that it searches for the template in the template list and submits
 * it again with the originating account re-selected. Each page step waits for an element or checks
 * for page text before going on, and any exception goes to Log.errorHandler.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class EditColombiaCollectionEdit {
    /**
     * Column-to-cell map for one row of template data; the test adds a "Template Name" entry after
     * reading it.
     */
    Map<String, String> hmTemplateData;
    /**
     * Recipient data passed both to createRecipient and to the recipient step on the template
     * form, so both steps see the same name.
     */
    Map<String, String> hmCreateRecipient;
    final String TESTDATA_FILENAME = "ColombiaPayments";
    final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collection";
    final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
    final String TESTDATA_REC_FILENAME = "ColombiaRecipients";
    final String TESTDATA_REC_SHEETNAME = "Colombia";
    String sTemplateName = Randomize.genDateBasedRandVal();
   
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Colombia Collection Template";
        Log.gsScriptAuthor = "Test Author";
        // For this class the dotted name becomes
        // uob\scripts\ob\payments\colombia\EditColombiaCollectionEdit, appended to the project
        // path.
        Log.gsScriptTestArea = (Platform.getCurrentProjectPath()   + Log.gsScriptName.replace(".", "\\"));
         Log.initialize();
            UOBSetup.loadUOBProperties();
            Log.logBanner("Colombia Payments");
            Browser.start();
           
    }

    @Test
    public void testEditColombiaCollectionTemplate() {
        try {
            Log.startTestCase("ColombiaTemplates_CollectionTemplates_EditTemplate_UOB5.1.2_GBS-32609");
      
            hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 2);
            // The recipient map used from here on is row 14 of the "Colombia" sheet in the
            // "ColombiaRecipients" workbook.
            hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);
            sTemplateName = Randomize.genDateBasedRandVal();
            hmTemplateData.put("Template Name", sTemplateName);
            // The recipient name key gets "RN" plus a Randomize value, replacing whatever the
            // spreadsheet held there.
            hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN"+Randomize.genDateBasedRandVal());
            
            
            
            // The company preconditions are applied for the first corporate user before that user
            // logs in.
            International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 10);
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            ColombiaRecipients.createRecipient(hmCreateRecipient);
            
            SAMCommon.acceptDisclaimer();
            
            // The Payments tab is hovered before it is clicked, and the collection template link
            // is waited for only after both steps.
            ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
            ColombiaTemplate.lnkPaymentTab().mouseOver();
            ColombiaTemplate.lnkPaymentTab().click();
            
            ColombiaTemplate.lnkCollectionTemplate().waitForVisibility(Log.giAutomationLongTO);
            ColombiaTemplate.lnkCollectionTemplate().click();
            
            
            SAMCommon.acceptDisclaimer();
            ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
            // Reaching the create form is confirmed by the Continue button and the page heading;
            // either failing to show within the long timeout stops the flow here.
            Browser.validateTextExists("Create Colombia Collections Template", Log.giAutomationLongTO);
            
            // The activation date comes from DateTime.todayPlus(1, 0, 0) rather than from today's
            // date.
            ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1, 0, 0));
            ColombiaTemplate.tfTempName().setText(sTemplateName);
            
            
            // The spreadsheet's OriginatingAccount cell is passed as the list index to select.
            ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
            // Finding the dashed separator among the account options only writes an info line; the
            // test carries on and does not fail.
            if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------"))
            {
            	Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
            }
            
            
            ColombiaPayments.lstCollectionType().selectByIndex(hmTemplateData.get("CollectionType"));
            
            // Only "Y" in any letter case creates a new recipient; any other value, including
            // blank, picks an existing one. A missing column would give null here, and the
            // resulting exception ends in the catch below.
            if(hmTemplateData.get("CreateNew").equalsIgnoreCase("Y"))
            {
            	ColombiaPayments.createNewRecipient(hmCreateRecipient);
            }
            else
            {
            	ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
            }
             
            ColombiaPayments.tfInvoiceNo1().setText(hmTemplateData.get("InvoiceNumber"));
            
           
            ColombiaTemplate.btnContinue().click();
            ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists("Preview Colombia Collections Template", Log.giAutomationLongTO);
            ColombiaTemplate.btnSubmitTemplate().click();
            ColombiaTemplate.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
            // After submitting, the template name field and the success text show that the page
            // has moved to the template list.
            Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
            Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
            
          //Edit
            Collection<String> PaymentValues = ColombiaPayments.lstPaymentType().getListValues();
            // The payment type filter is set by scanning its options for an exact, case-sensitive
            // "Colombia Collections". The loop has no break, and nothing is selected if no option
            // matches.
            Iterator<String> it = PaymentValues.iterator();
            while ( it.hasNext() )
            {
            	String sPaymentValue = it.next();
            	if (sPaymentValue.equals("Colombia Collections"))
				{
					ColombiaPayments.lstPaymentType().select(sPaymentValue);
				}
            }
			// The search text is whatever TransactionMsg() returns at this point, not
			// sTemplateName.
			ColombiaTemplate.tfTemplateName().setText(ColombiaTemplate.TransactionMsg());
			ColombiaTemplate.btnSearch().click();
			// A fixed short pause follows the search click, before the wait for the edit link.
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaTemplate.lnkEditTransactionNo().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkEditTransactionNo().click();
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			
			
			// The only field changed in the edit is the originating account, re-selected with the
			// same spreadsheet index.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
            if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------"))
            {
            	Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
            }
            
            ColombiaPayments.btnContinue().click();
            ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists("Preview Colombia Collections Template", Log.giAutomationLongTO);
            ColombiaTemplate.btnSubmitTemplate().click();
            Platform.sleep(Log.giAutomationShortTO);
            Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
            
            // Logout sits inside the try, so it is skipped when any earlier step throws.
            OBCommon.logoutApp();
            
        } catch (Exception e) {
            // Exceptions are handed to Log.errorHandler instead of propagating, so JUnit sees a
            // normal return from this method.
            Log.errorHandler("Error occurred in testEditColombiaCollectionTemplate.", e);
        }
    }
    
    @After
    public void tearDown() throws Exception {
        // JUnit runs this after the test whether or not the test threw.
        Log.terminate();
    }
    
}
