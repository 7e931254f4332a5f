/*
 * A JUnit browser test logs into online banking as the first corporate user and creates SEPA
 * credit transfer templates from spreadsheet rows. It then checks the Template Center approve and
 * reject flows: page headings and hint text, that Cancel returns without acting, single and
 * multiple approval, rejection, and approval through the Pending Approval link. setUp prepares
 * logging, the browser and properties before the single test method, and teardown closes the log
 * afterwards. The test runs eleven numbered cases in a fixed order, each in its own try/catch, so
 * a failing case is logged and the next still runs. Cases depend on one another through the
 * templates created earlier and the shared static maps and name.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_ApproveAndRejectTemplFieldVerify {
	
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap; the template row comes from
	 * the template workbook, while the recipient and COS rows are read from the payment workbook.
	 */
	static final  String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	static final  String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	/**
	 * Read from the payment workbook (sSEPAPAYMENT_TESTFILE), not from the template workbook, even
	 * though it supplies the template's recipient.
	 */
	static final  String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final  String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final  String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";	
	static final  String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
		
	/**
	 * Row maps filled at the start of the test; hmSEPATemplate is then edited in place with the
	 * activation date and template name, so every later createSEPATemplate call reuses those same
	 * two values.
	 */
	static Map<String, String> hmSEPATemplate;
	static Map<String, String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;
	
	/**
	 * Day, month and year offsets passed to SAMCommon.getAddDate, all zero here, together with the
	 * MM/dd/yyyy pattern used to format the result into sdate.
	 */
	static int iDay = 0;
	static int iMonth = 0;
	static int iYear = 0;
	static String sFormat= "MM/dd/yyyy";
	static String sdate =null;
	static String sPaymentDate = null;
	static String sSequenceNumber = null;
	static String sVerifySequenceNumber = null;
	static String sVerifyStatus = null;
	static String sTemplateName = null;
	
	/**
	 * sStatusReject and sStatusApprove are matched with contains against the Template Center
	 * message panel text, so each only has to appear somewhere inside that message.
	 */
	static String sMessagePanel = null;
	static String sStatus = "Pending Approval";
	static String sStatusReject = "rejected successfully.";
	static String sStatusApprove = "approved successfully";

	@Before
    public void setUp() throws Exception {
    	
        // The Log script fields are set before Log.initialize is called, so the banner and log
        // start with this class's name, description and test area.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = " Verification  and Validation related tests on Approve and Reject International SEPA Credit Transfer Template ";
        Log.gsScriptAuthor = "Alex Tester";
        // The test area is the project path plus the class name with dots turned into backslashes,
        // e.g. uob.scripts.ob.payments.sepa.X becomes uob\scripts\ob\payments\sepa\X.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.logBanner("Approve and Reject International SEPA Credit Transfer Template Field Verifications and Validations Test Cases");
        Log.initialize();
        
        Browser.start();
        // UOB properties are loaded here, before the test method reads the UOBSetup corporate id,
        // user and password for the login.
        UOBSetup.loadUOBProperties();
    }
	
	@Test
	public void testSEPA_ApproveAndRejectTemplFieldVerify() {
		try
		{
			// With all three offsets at zero, the activation date written into the template map is
			// the date getAddDate returns for no offset, in MM/dd/yyyy form.
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
			
			// Template data is row 7 of its sheet; the recipient and COS data are row 1 of theirs.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			// The random suffix is drawn once per run, so all templates created by the later cases
			// carry this same name.
			sTemplateName = "Temp" + Randomize.genNumeric(3, 8);
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
			
			// These puts overwrite whatever the spreadsheet row held for ActivationDate and
			// TemplateName.
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", sTemplateName);
						
			// Login and the disclaimer acceptance must come first; every case below works on pages
			// reached after them.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.btnDisclaimerAccept();
			
			// This first template is the pending one that cases 1 to 4 select; case 4 approves the
			// row it picks.
			SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2");
			
			// Each case has its own try/catch, so an exception in one case is logged through
			// Log.errorHandler and the following case still starts.
			try
			{
				Log.logScriptInfo("Calling Method to verify Page Heading of Approve Templates by click on check boxes of SEPA Template which are pending for Approval");
				verifySEPA_ApproveTemplatesPgHeadText();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID2:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify Page Heading of Approve Templates by click on check boxes of SEPA Template which are pending for Approval");
				verifySEPA_ApproveTemplatesPgHintText();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID2:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID3:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify User can Navigate to Template Center without apporving the selected Template");
				verifySEPATemplateCancel();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID3:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID4:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify Template get approved by clicking on check boxes of those Templates has Pending For Approval Status");
				verifySEPATemplateApprove();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID4:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID5: SEPA_CreateTemplate_TemplateCenter_RejectTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2");
			try
			{
				Log.logScriptInfo("Calling Method to verify Page Heading of Reject Templates by click on check boxes of SEPA Template which are pending for Approval");
				// A new template is created before the reject cases, because case 4 approved the
				// row selected earlier; cases 5 to 7 only open or cancel the Reject page and leave
				// this template pending for case 8.
				SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
				verifySEPA_RejectTemplatesPgHeadText();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_TemplateCenter_RejectTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID6:SEPA_CreateTemplate_TemplateCenter_RejectTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify Page Hint Text of Reject Templates by click on check boxes of SEPA Template which are pending for Approval");
				verifySEPA_RejectTemplatesPgHintText();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID6:SEPA_CreateTemplate_TemplateCenter_RejectTemplate_Checkboxes_PageHintHeading_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify Template should not  Rejected by clicking on Cancel button on Reject Templates page and by Selecting the check boxes of those Templates has Pending For Approval Status");
				verifySEPATemplateNotRejected();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID7:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2", e);
			}
												
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID8:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify Template get Rejected by clicking on Reject button on Template Center");
				verifySEPATemplateReject();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID8:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_ButtonsClick_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID9:SEPA_CreateTemplate_TemplateCenter_RejectTemplate_Checkboxes_I5_UOB5.1.2");
			
			try
			{
				Log.logScriptInfo("Calling Method to verify  Rejected Template Status by clicking on Reject button on Reject Templates Page");
				// Case 9 creates another template and then runs the same reject helper as case 8
				// on the row it selects.
				SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
				verifySEPATemplateReject();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID9:SEPA_CreateTemplate_TemplateCenter_RejectTemplate_Checkboxes_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID10: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Memo_I5_UOB5.1.2");
			try
			{
				Log.logScriptInfo("Calling Method to verify User can approve the Template by clicking on Pending Approval Status Link on Template Center Page");
				// Case 10 needs a fresh pending template, because case 9 rejected the one it
				// selected.
				SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
				verifyApprovedSEPATempStatus();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID10: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Memo_I5_UOB5.1.2", e);
			}
			
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID11:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_I5_UOB5.1.2");
			try
			{
				Log.logScriptInfo("Calling Method to verify Multiple Templates get approved by clicking on check boxes of those Templates has Pending For Approval Status");
				// Two templates are added so that the checkbox loop in
				// verifyMultipleSEPATemplateApprove has more than one pending row to select.
				SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
				SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
				verifyMultipleSEPATemplateApprove();
			}
			
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID11:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_Checkboxes_I5_UOB5.1.2", e);
			}
        }
		
		catch(Exception e)
		{
			// This outer catch handles failures in the setup steps before case 1 (date,
			// spreadsheet reads, login, first template); such a failure skips all eleven cases.
			Log.errorHandler("Error occurred in executing testSEPA_ApproveAndRejectTemplFieldVerify()", e);
		}
	}
	
	/**
	 * Selects the last pending row, waits for and clicks Approve on the Template Center, then
	 * checks the Approve Templates header; a header that does not appear within the long timeout
	 * is logged as an error. The browser is left on the Approve Templates page, and the next case
	 * begins with a fresh search.
	 */
	public static void verifySEPA_ApproveTemplatesPgHeadText()
	{
		try
		{
			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnApproveOnTemplateCenter().click();
			
			
			if(SEPA_Template.stApproveTemplatesHeader().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stApproveTemplatesHeader().isVisible(), "Approve Templates.Header is: " + SEPA_Template.sApproveTemplatesHeader);		
			}
			
			else
			{
				Log.errorHandler("Approve Templates Page Heading text is not Visible! - Error!");
			}
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPA_ApproveTemplatesPgHeadText()", e);
		}
	}
	
	/**
	 * Same path as the heading check but verifies the hint text, and clicks Approve without first
	 * waiting for the button to become visible.
	 */
	public static void verifySEPA_ApproveTemplatesPgHintText()
	{
		try
		{
			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().click();
			
			if(SEPA_Template.stApproveTemplatesHintText().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stApproveTemplatesHintText().isVisible(), "Approve Templates.Hint Text is: " + SEPA_Template.sApproveTemplatesHintText);		
			}
			
			else
			{
				Log.errorHandler("Approve Templates Page Hint text is not Visible! - Error!");
			}
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPA_ApproveTemplatesPgHintText()", e);
		}
	}
	
	/**
	 * Opens Approve Templates for the last pending row and presses Cancel; the check only confirms
	 * that the Template Center header reappears, which is taken to mean that nothing was approved.
	 */
	public static void verifySEPATemplateCancel()
	{
		try
		{

			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().click();
			SEPA_Template.stApproveTemplatesHeader().waitForVisibility(Log.giAutomationLongTO);
			
			SEPA_Template.btnCancelOnApproveTemplates().click();
			Log.altVerify(true, SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO), "International SEPA Credit Transfer Templates Status has not been changed");
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPATemplateCancel()", e);
		}
	}
	
	/**
	 * Approves the last pending row: Approve on the Template Center, then Approve on the Approve
	 * Templates page. Back on the Template Center, the shared success text is checked with the
	 * short timeout, then the message panel must contain sStatusApprove.
	 */
	public static void verifySEPATemplateApprove()
	{
		try
		{
			
			selectPendingForApprovalTempl();
			SEPA_Template.btnApproveOnTemplateCenter().click();
			SEPA_Template.stApproveTemplatesHeader().waitForVisibility(Log.giAutomationLongTO);
			
			SEPA_Template.btnApproveOnApproveTemplates().click();
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			
			Log.altVerify( true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sStatusApprove), "International SEPA Credit Transfer Templates has been approved successfully.");	
			
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPATemplateApprove()", e);
		}
	}
	
	/**
	 * Reject-side counterpart of the approve heading check: waits for and clicks Reject on the
	 * Template Center, then expects the Reject Templates header within the long timeout.
	 */
	public static void verifySEPA_RejectTemplatesPgHeadText()
	{
		try
		{
			selectPendingForApprovalTempl();
			SEPA_Template.btnRejectOnTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnRejectOnTemplateCenter().click();
			
			
			if(SEPA_Template.stRejectTemplatesHeader().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stRejectTemplatesHeader().isVisible(), "Reject Templates.Header is: " + SEPA_Template.sRejectTemplatesHeader);		
			}
			
			else
			{
				Log.errorHandler("Reject Templates Page Heading text is not Visible! - Error!");
			}
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPA_RejectTemplatesPgHeadText()", e);
		}
	}
	
	/**
	 * Same route as the reject heading check but verifies the Reject Templates hint text; the
	 * template stays pending.
	 */
	public static void verifySEPA_RejectTemplatesPgHintText()
	{
		try
		{
			selectPendingForApprovalTempl();
			SEPA_Template.btnRejectOnTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnRejectOnTemplateCenter().click();
			
			
			if(SEPA_Template.stRejectTemplatesHintText().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stRejectTemplatesHintText().isVisible(), "Reject Templates.Hint Text is: " + SEPA_Template.sRejectTemplatesHintText);		
			}
			
			else
			{
				Log.errorHandler("Reject Templates Page Hint text is not Visible! - Error!");
			}
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPA_RejectTemplatesPgHintText()", e);
		}
	}
	
	/**
	 * Rejects the last pending row by clicking Reject on the Template Center and again on the
	 * Reject Templates page, then expects the success text and a message panel containing
	 * sStatusReject.
	 */
	public static void verifySEPATemplateReject()
	{
		try
		{
			selectPendingForApprovalTempl();
			SEPA_Template.btnRejectOnTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnRejectOnTemplateCenter().click();
						
			SEPA_Template.btnRejectOnRejectTemplates().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnRejectOnRejectTemplates().click();
			
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			Log.altVerify( true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sStatusReject), "International SEPA Credit Transfer Templates has been Rejected successfully.");	
			
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPATemplateReject()", e);
		}
	}
	
	/**
	 * Opens Reject Templates and presses Cancel; as with the approve cancel, only the return to
	 * the Template Center header is verified.
	 */
	public static void verifySEPATemplateNotRejected()
	{
		try
		{
			selectPendingForApprovalTempl();
			SEPA_Template.btnRejectOnTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnRejectOnTemplateCenter().click();
						
			SEPA_Template.btnCancelOnRejectTemplates().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnCancelOnRejectTemplates().click();
			
			Log.altVerify(true, SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO), "International SEPA Credit Transfer Templates Status has not been changed");
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPATemplateNotRejected()", e);
		}
	}
	
	/**
	 * Unlike selectPendingForApprovalTempl, this checks every row the pending search shows, so it
	 * approves all pending templates listed, not only those created by this run.
	 */
	public static void verifyMultipleSEPATemplateApprove()
	{
		try
		{
			
			SEPA_Template.searchPendingForApprovalTempl();
			// The row count bounds the 1-based checkbox loop, e.g. 3 rows checks boxes 1, 2 and 3;
			// with 0 rows nothing is checked before Approve is clicked.
			int iRowCount = UOBTable.tblAllRows(SEPA_Template.tblTemplateCenter()).countXpaths();
		
			// Select the Checkbox to the left of each displayed record on the Template center selected for Pending Approval 
			for(int iCounter=1; iCounter<=iRowCount;iCounter++)
			{
				Payments_PaymentCenter.chkSelectPaymentCenter(iCounter).check();
			}
		
			SEPA_Template.btnApproveOnTemplateCenter().click();
			SEPA_Template.btnApproveOnApproveTemplates().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnApproveOnApproveTemplates().click();
			
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			Log.altVerify( true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sStatusApprove), "International SEPA Credit Transfer Templates has been approved successfully.");	

		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifyMultipleSEPATemplateApprove()", e);
		}
	}
	
	// Verify Approve International SEPA Credit Transfer Template page	
	public static void verifyApprovedSEPATempStatus() 
	{
		try {
			
			// Instead of a checkbox, the Pending Approval link opens the single-template approve
			// page; lnkPendingApproval takes no row index, so which row it opens is decided inside
			// SEPA_Template.
			SEPA_Template.searchPendingForApprovalTempl();
			SEPA_Template.lnkPendingApproval().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lnkPendingApproval().click();
					
			
			// The approval and the message checks run only if the Approve button appears within
			// the long timeout; otherwise the page is reported as not visible.
			if(SEPA_Template.btnApproveOnApproveSEPATempl().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.btnApproveOnApproveSEPATempl().isVisible(), "Approve Button is Visible on Approve International SEPA Credit Transfer Template");	
				SEPA_Template.btnApproveOnApproveSEPATempl().click();
				SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
				
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
				Log.altVerify( true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sStatusApprove), "International SEPA Credit Transfer Template has been approved successfully.");	
			
			}
			
			else
			{
				Log.errorHandler("Approve International SEPA Credit Transfer Template Page  is not Visible! - Error!");
			}
		}
		
		catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyApprovedSEPATempStatus()", e);
		}
	}
	
	public static void selectPendingForApprovalTempl()
	{
		try
		{
			// Filters the Template Center to pending templates, then uses the row count as a
			// 1-based index, so only the last listed row is checked, e.g. 4 rows checks box 4.
			SEPA_Template.searchPendingForApprovalTempl();
			int iRowCount = UOBTable.tblAllRows(SEPA_Template.tblTemplateCenter()).countXpaths();
			Payments_PaymentCenter.chkSelectPaymentCenter(iRowCount).check();
			
		}
		
		catch(Exception e)
		{
			// Failures are logged and swallowed, so the calling helper continues and then fails on
			// its own button or header checks.
			Log.errorHandler("Error occurred in executing  searchPendingForApprovalTempl()", e);
		}
		
	}
	
public static void setPrecondition(Map<String, String> hmSetCosDetails)
{		
		try
		{			
			// Applies the COS defaults and then the functional access settings from the same map;
			// the parameter hides the static hmSetCosDetails field, so only the argument passed in
			// is used.
			SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
		}

		catch(Exception e)
		{
			Log.errorHandler("Error occurred in executing  setPrecondition()", e);
		}
}
		
	/**
	 * JUnit runs this after the test method even when it throws; it only terminates the log.
	 */
	@After
    
    public void teardown() throws Exception {
        Log.terminate();
    }

}
