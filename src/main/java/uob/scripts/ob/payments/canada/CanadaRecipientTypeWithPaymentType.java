/*
 * Logs in once, then runs four cases that each create three Canada AFT recipients (credit, debit,
 * and credit-and-debit). Each case then opens a recipient-selection overlay under the Credit type
 * and again under the Debit type, and logs which of the three names it finds there. The two OBO
 * cases first call navigateTillAssistUser so that the same flow runs inside an assist session for
 * the first corporate user. setUp fills the static Log globals, starts the browser and loads the
 * UOBSetup properties that the test reads. tearDown ends logging after the test. State is shared
 * only through the static sItemPerPage and the static globals of Log and UOBSetup.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class CanadaRecipientTypeWithPaymentType {

	/**
	 * Page size picked in every overlay's items-per-page list, so the three new recipients should
	 * land on one page; selectByLabel matches visible text, so "100" must exist as an option
	 * label.
	 */
	public static String sItemPerPage = "100";

	/**
	 * Runs before the test; the login step needs the corp id, user and password that
	 * loadUOBProperties supplies.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// The script name comes from the class name, and the test area below is derived from it:
		// "uob.scripts.ob.payments.canada.CanadaRecipientTypeWithPaymentType" becomes
		// "uob\scripts\ob\payments\canada\CanadaRecipientTypeWithPaymentType", appended to the
		// project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Recipient type displayed while creating Canada Credit AFT Payment";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// These globals are assigned before initialize, which runs after them.
		Log.initialize();
		Log.logBanner("Verify Recipient type displayed while creating Canada Credit AFT Payment");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCanadaRecipientTypeWithPaymentType()
	{
		try
		{
			String sTestCaseDescription = "Create Canada AFT Credit Payment Flow - ";
			String sTESTDATA_FILENAME = "CreateCanadaCreditPayment";
			String sTESTDATA_SHEETNAME = "Data";
			
			// One login serves all four cases, so each case starts from whatever page the previous
			// one left open.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row "1" of sheet "Data" is read as a column-to-value map; each later case re-reads
			// the same row, so it gets a freshly read map instead of the one earlier helpers
			// received.
			Map<String, String> hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC01 - " +  "UOB5.1.2_Verify_OriginatorInformationDisplay_Create Canada AFT Payment");
			recipientTypeWithPaymentType(hmRecipInfo);
			
			hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC02 - " +  "UOB5.1.2_Verify_OriginatorInformationDisplay_Create Canada AFT Template");
			recipientTypeWithTemplateType(hmRecipInfo);
			
			//OBO Type Tests
			hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC03 - " +  "UOB5.1.2_Verify_OriginatorInformationDisplay_Create Canada AFT Payment_OBO");
			recipientTypeWithPaymentTypeOBO(hmRecipInfo);
			
			hmRecipInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			Log.startTestCase(sTestCaseDescription + "TC04 - " +  "UOB5.1.2_Verify_OriginatorInformationDisplay_Create Canada AFT Template_OBO");
			recipientTypeWithTemplateTypeOBO(hmRecipInfo);
		}
		catch (Exception e) 
		{
			// Only failures from login or the Excel reads reach here and stop the remaining cases;
			// each helper catches its own exceptions, so the test moves on to the next case.
			Log.errorHandler("Error occurred in script containing Create Canada AFT Credit Payment test's", e);
		}		
	}
	
	/**
	 * Creates the three recipients, then opens the payment Select Recipient overlay first with
	 * Credit and then with Debit, checking each time for all three captured names.
	 */
	public static void recipientTypeWithPaymentType(Map<String, String> hmRecipInfo) {
		try
		{
			String CrRecipient;
			String DrRecipient;
			String CrDrRecipient;
			// Opens the recipient list that the three create calls below start from.
			CanadaMasterRecipientList.selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.createCreditCanadaRecp(hmRecipInfo);
			// Each name is read right after its create call, while the name field still shows it
			// and before the next create changes it.
			CrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createDebitCanadaRecp(hmRecipInfo);
			DrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipInfo);
			CrDrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			
			// The button is awaited for the medium timeout before the click, because the page
			// loads after the type is chosen.
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			
			// The sleeps before and after the page-size choice give the overlay time to open and
			// then re-render with up to 100 rows before text is searched.
			Platform.sleep(Log.giAutomationNormalTO);
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			// validateTextExists waits up to the normal timeout per name; a message is logged only
			// when the name is found, and nothing is logged when it is absent.
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are not displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
			
			// Second pass from the payment type page with Debit; here the page size is chosen
			// without a sleep before it.
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are not displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
						
		}
		catch (Exception e)
		{
			// Logs the exception and returns, so the caller goes on with its next case.
			Log.errorHandler("Error in verifying Credit/ Debit type Recipient on Select Recipient overlay while creating Canada AFT Payment.", e);
		}		
	}
	
	/**
	 * Same three recipients; the Credit pass opens the overlay with Select Existing on the Canada
	 * AFT template page, and the Debit pass uses the payment type page and Select Recipient, as in
	 * recipientTypeWithPaymentType.
	 */
	public static void recipientTypeWithTemplateType(Map<String, String> hmRecipInfo) {
		try
		{		
			String CrRecipient;
			String DrRecipient;
			String CrDrRecipient;
			
			CanadaMasterRecipientList.selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.createCreditCanadaRecp(hmRecipInfo);
			CrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createDebitCanadaRecp(hmRecipInfo);
			DrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipInfo);
			CrDrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			// Opens the template page before the type choice, in place of the payment type page
			// used by the payment variant.
			CanadaAFTTemplates.open();			
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are not displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
			
			// From here the steps match the Debit half of recipientTypeWithPaymentType.
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are not displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in verifying Credit/ Debit type Recipient on Select Recipient overlay while creating Canada AFT Payment.", e);
		}	
	}
	
	/**
	 * Same flow as recipientTypeWithPaymentType, preceded by the move into the assist session.
	 */
	public static void recipientTypeWithPaymentTypeOBO(Map<String, String> hmRecipInfo) {		
		try
		{
			// If this navigation fails, its own handler logs and returns, so the recipient steps
			// below still run on whatever page is showing.
			navigateTillAssistUser();
			
			String CrRecipient;
			String DrRecipient;
			String CrDrRecipient;
	
			CanadaMasterRecipientList.selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.createCreditCanadaRecp(hmRecipInfo);
			CrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createDebitCanadaRecp(hmRecipInfo);
			DrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipInfo);
			CrDrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Credit", true);
			
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are not displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
			
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are not displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in verifying Credit/ Debit type Recipient on Select Recipient overlay while creating Canada AFT Payment.", e);
		}	
	}
	
	/**
	 * Same flow as recipientTypeWithTemplateType after navigateTillAssistUser; only the
	 * declaration order of the name variables differs, which has no effect.
	 */
	public static void recipientTypeWithTemplateTypeOBO(Map<String, String> hmRecipInfo) {
		try
		{
			navigateTillAssistUser();
			
			String CrDrRecipient;
			String CrRecipient;
			String DrRecipient;
			
			CanadaMasterRecipientList.selectCanadaAFTRecpt();
			
			CanadaAFTRecipient.createCreditCanadaRecp(hmRecipInfo);
			CrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createDebitCanadaRecp(hmRecipInfo);
			DrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipInfo);
			CrDrRecipient = CanadaAFTRecipient.tfRecipientName().getValue();
			
			// Credit pass uses the template page's Select Existing overlay; the Debit pass below
			// returns to the payment type page.
			CanadaAFTTemplates.open();			
			CanadaAFTCommon.selectTypeOption("Credit", true);
			CanadaAFTTemplates.btnSelectExisting().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTTemplates.btnSelectExisting().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are not displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
			
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			CanadaAFTCommon.selectTypeOption("Debit", true);
			
			CanadaAFTPayment.btnSelectRecipient().waitForVisibility(Log.giAutomationMedTO);
			CanadaAFTPayment.btnSelectRecipient().click();
			
			CanadaAFTRecipient.lstItemsPerPage().selectByLabel(sItemPerPage);
			Platform.sleep(Log.giAutomationNormalTO);
			
			if (Browser.validateTextExists(CrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT are not displayed on overlay");
			
			if (Browser.validateTextExists(DrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as DEBIT are displayed on overlay");
			
			if (Browser.validateTextExists(CrDrRecipient, Log.giAutomationNormalTO))
				Log.logScriptInfo("Recipient marked as CREDIT and DEBIT are displayed on overlay");
		
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in verifying Credit/ Debit type Recipient on Select Recipient overlay while creating Canada AFT Payment.", e);
		}	
	}

	/**
	 * Opens the companies screen, searches by Company ID for the configured corp id, opens that
	 * company, finds the first corporate user and clicks Assist. It relies on the session from
	 * loginApp, and the OBO cases call it before their recipient steps.
	 */
	public static void navigateTillAssistUser()
	{
		try
		{
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.lstSearchCriteria().waitForVisibility(Log.giAutomationMedTO);
			// Chooses the Company ID search mode before typing, so the text box search runs on the
			// id entered next.
			SAMCompanyUsersApplib.lstSearchCriteria().selectByLabel("Company ID");
			SAMCompanyUsersApplib.tfSearchCompanyTextBox().waitForVisibility(Log.giAutomationPause2TO);
			SAMCompanyUsersApplib.tfSearchCompanyTextBox().setText(UOBSetup.gsUOBCorpId);
			
			
			// Search is clicked only if it is visible at this moment, with no wait; when it is
			// hidden the flow goes straight to waiting for the company link.
			if (SAMCompanyUsersApplib.btnSearch().isVisible())
				SAMCompanyUsersApplib.btnSearch().click();
			
			SAMCompanyUsersApplib.lnkCompanyID().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkCompanyID().click();
			// Finds the same user who logged in, so the assist session acts as that user.
			SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCompanyUsersApplib.lnkAssist().click();
			// A long fixed sleep gives the assisted session time to load before the caller opens
			// the recipient list.
			Platform.sleep(Log.giAutomationLongTO);
		}
		catch (Exception e)
		{
			// Failures are logged and swallowed, so the caller cannot tell whether the assist
			// session opened.
			Log.errorHandler("Error occured while navigating till Assist User page.", e);
		}
	}
	
	/**
	 * JUnit runs this after the test, including when the test throws.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
