/*
 * A JUnit browser test that creates a Colombia payroll template with an existing recipient and
 * then edits it. It follows the same setUp, test and tearDown shape as the other template tests.
 * The recipient is picked in a popup frame: the test switches into the frame, ticks the first
 * recipient and switches back before continuing. After the template is submitted, it is found
 * again through the payment type filter and search. It is then resubmitted with the originating
 * account re-selected, and any exception goes to Log.errorHandler.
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

public class EditColombiaPayrollTemplate {
	/**
	 * Row 1 of the "Payroll" sheet in the "ColombiaTemplates" workbook, plus the generated
	 * template name.
	 */
	Map<String,String> hmTemplateData;
	Map<String,String> hmCreateRecipient;
	final String TESTDATA_FILENAME="ColombiaTemplates";
	final String TESTDATA_CREATEPAYMENT_SHEETNAME="Payroll";
	final String TESTDATA_REC_FILENAME="ColombiaRecipients";
    final String TESTDATA_REC_SHEETNAME="Colombia";
	/**
	 * Stays null until the test assigns a Randomize value; the same value is typed into the form
	 * and stored in hmTemplateData.
	 */
	String sTemplateName=null;
	

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payroll Template";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The banner reuses the description set a few lines above.
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();			
	}

	@Test
	public void testEditColombiaPayrollTemplate() 
	{
		try 
		{
			Log.startTestCase("ColombiaTemplates_PayrollTemplates_EditTemplate_UOB5.1.2_GBS-32609");
			
			sTemplateName=Randomize.genDateBasedRandVal();
			hmTemplateData=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,1);
			// Recipient data is row 14 of the "Colombia" sheet; its name is overwritten below with
			// "RN" plus a Randomize value.
			hmCreateRecipient=Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME,14);
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN"+Randomize.genDateBasedRandVal());
			hmTemplateData.put("Template Name", sTemplateName);

			// Preconditions are set before the first corporate user logs in.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
					 UOBSetup.gsUOBCorpFirstUser, 1, 3);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ColombiaRecipients.createRecipient(hmCreateRecipient);
			SAMCommon.acceptDisclaimer();	
			
			
			ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.lnkPaymentTab().mouseOver();
			ColombiaTemplate.lnkPaymentTab().click();
			ColombiaTemplate.lnkPayrollTemplate().click();
			SAMCommon.acceptDisclaimer();
			ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			// The payroll header is checked with the short timeout, after the longer wait for the
			// Select Existing button.
			Browser.validateTextExists(ColombiaTemplate.sPayrollTemplateHeader, Log.giAutomationShortTO);
			
			ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1, 0, 0));
			ColombiaTemplate.tfTempName().setText(sTemplateName);
			
			// The OriginatingAccount cell is used as the option index, and a dashed separator in
			// the list is only logged.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
			if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------"))
			{
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}
			
			//Selecting Existing Colombia Recipient
			ColombiaPayments.btnSelectExisting().click();
			// The pause and the frame switch come before the popup's Done button is looked up.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			    
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
			// The first row in the popup is ticked, so the created recipient is used only if it is
			// listed first.
			ColombiaPayments.chkFirstRecipient().click();
			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// The page returns to the default content before the main page's Continue button is
			// looked up.
			OBCommon.switchToDefaultContent();
			ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnContinue().click();
			
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Colombia Payroll Template", Log.giAutomationShortTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			ColombiaTemplate.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
			// The literal "Successful Submit" is checked here, with the short timeout.
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);
			Browser.validateTextExists("Template Center", Log.giAutomationShortTO);
			

			//Edit Colombia Payroll Template
			Collection<String> PaymentValues = ColombiaPayments.lstPaymentType().getListValues();
			Iterator<String> it = PaymentValues.iterator();
			 // Selects the option exactly equal to "Colombia Payroll"; with no match the filter is
			 // left as it was.
			 while ( it.hasNext() )
	            {
	            	String sPaymentValue = it.next();
	            	if (sPaymentValue.equals("Colombia Payroll"))
					{
						ColombiaPayments.lstPaymentType().select(sPaymentValue);
					}
	            }
			// The search text comes from TransactionMsg(), not from sTemplateName.
			ColombiaTemplate.tfTemplateName().setText(ColombiaTemplate.TransactionMsg());
			ColombiaPayments.lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The edit link is clicked after a fixed short pause, with no visibility wait.
			ColombiaTemplate.lnkEditTransactionNo().click();
			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			
			// The edit changes only the originating account, chosen by the same spreadsheet index.
			ColombiaTemplate.lstTempOrigintngAccount().selectByIndex(hmTemplateData.get("OriginatingAccount"));
			if(ColombiaTemplate.lstTempOrigintngAccount().getListValues().contains("-----------------"))
			{
				Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			}
			
			ColombiaTemplate.btnContinue().click();
			ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Colombia Payroll Template", Log.giAutomationShortTO);
			ColombiaTemplate.btnSubmitTemplate().click();
			// A fixed pause comes before the success text is checked on resubmit.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);
			
			// Logout runs only when every earlier step succeeded.
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			// The exception is logged rather than rethrown.
			Log.errorHandler("Error occurred in testEditColombiaPayrollTemplate.", e);
		}
		
	}
	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it threw.
		Log.terminate();
	}

}
