/*
 * A JUnit browser test that creates a Colombia supplier template with an existing recipient, then
 * finds and edits it. setUp prepares the static Log fields and starts the browser. The test reads
 * one template row and one recipient row and creates a recipient under a generated name. It then
 * picks the first recipient from a popup frame and previews and submits the template. Next it
 * filters the template list to the supplier type, searches, opens the edit link and resubmits with
 * the originating account re-selected. Any exception is passed to Log.errorHandler, and tearDown
 * calls Log.terminate.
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

public class EditColombiaSupplierTemplate {
	
	/**
	 * Row 1 of the "Supplier" sheet in the "ColombiaTemplates" workbook, with "Template Name"
	 * added by the test.
	 */
	Map<String,String> hmTemplateData;
	Map<String,String> hmCreateRecipient;
	final String TESTDATA_FILENAME="ColombiaTemplates";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME="Supplier";
	/**
	 * Null until the test assigns a Randomize value, which is used both in the form and in
	 * hmTemplateData.
	 */
	String sTemplateName=null;
	final String TESTDATA_REC_FILENAME="ColombiaRecipients";
    final String TESTDATA_REC_SHEETNAME="Colombia";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Supplier Template";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The banner text here is a literal, not the description set above.
		Log.logBanner("Colombia Payments");
		Browser.start();		
	}

	@Test
	public void testEditColombiaSupplierTemplate() 
	{
		try 
		{
			Log.startTestCase("ColombiaTemplates_SupplierTemplates_EditTemplate_UOB5.1.2_GBS-32609");
			
			hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,1);
			// Recipient data comes from row 14 of the "Colombia" sheet in "ColombiaRecipients";
			// the next line replaces its name.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME,14);
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN"+Randomize.genDateBasedRandVal());
			sTemplateName=Randomize.genDateBasedRandVal();
			hmTemplateData.put("Template Name", sTemplateName);

			// Preconditions are applied for the first corporate user before login.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
					 UOBSetup.gsUOBCorpFirstUser, 1, 5);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			ColombiaRecipients.createRecipient(hmCreateRecipient);
			SAMCommon.acceptDisclaimer();		
			
			ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkPaymentTab().mouseOver();
			ColombiaTemplate.lnkPaymentTab().click();
			// The supplier template link is waited for after the Payments tab is hovered and
			// clicked.
			ColombiaTemplate.lnkSupplierTemplate().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkSupplierTemplate().click();
			SAMCommon.acceptDisclaimer();
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Create Colombia Supplier Template", Log.giAutomationShortTO);
			
			// The activation date is taken from DateTime.todayPlus(1, 0, 0), not today.
			ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1, 0, 0));
			ColombiaTemplate.tfTempName().setText(sTemplateName);
			
			// The spreadsheet cell is used as the option index, not as the option text.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
			// The dashed separator check only logs and never stops the test.
			if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------"))
			{
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}
			
			//Selecting Existing Colombia Recipient
			ColombiaPayments.btnSelectExisting().click();
			// The pause and the frame switch come before the popup controls are used.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			    
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			// Ticking the first recipient row means the selection depends on the popup's list
			// order.
			ColombiaPayments.chkFirstRecipient().click();
			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Returning to the default content comes before the main page's Continue button is
			// waited for.
			OBCommon.switchToDefaultContent();
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnContinue().click();
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			// Preview and success checks use the long timeout, and the "Template Center" check
			// uses the short one.
			Browser.validateTextExists("Preview Colombia Supplier Template", Log.giAutomationLongTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			ColombiaTemplate.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists("Template Center", Log.giAutomationShortTO);
			// The payment type filter is set by scanning for the exact option "Colombia Supplier";
			// if none matches, nothing is selected.
			Collection<String> PaymentValues = ColombiaPayments.lstPaymentType().getListValues();
			Iterator<String> it = PaymentValues.iterator();
			while ( it.hasNext() )
			{
		    	String sPaymentValue = it.next();
		    	if (sPaymentValue.equals("Colombia Supplier"))
		    	{
		    		ColombiaPayments.lstPaymentType().select(sPaymentValue);
				}
		    }
			
			//Editing Colombia Supplier Template	
			ColombiaTemplate.tfTemplateName().setText(ColombiaTemplate.TransactionMsg());
			// The search uses the TransactionMsg() text entered just above.
			ColombiaTemplate.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaTemplate.lnkEditTransactionNo().click();
			// Continue becoming visible shows that the edit form has opened after the edit link
			// was clicked.
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			
			// The edit re-selects the originating account with the same spreadsheet index.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
			if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------"))
			{
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}
			ColombiaTemplate.btnContinue().click();
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Colombia Supplier Template", Log.giAutomationLongTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			// The template name field reappearing marks the return to the list before the success
			// text is checked.
			ColombiaTemplate.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
			
			// Logout is reached only when no earlier step threw.
			OBCommon.logoutApp();

		} catch (Exception e) {
			// The exception goes to the handler and is not rethrown, so the method returns
			// normally.
			Log.errorHandler("Error occurred in EditColombiaSupplierTemplate", e);
		}
	}
	@After
	public void tearDown() throws Exception {
			// JUnit calls this after every run of the test.
			Log.terminate();
		}

}
