/*
 * Drives a JUnit browser test of the activation date field on an advanced ACH WEB template. setUp
 * fills the static Log fields, loads UOB properties and starts the browser. The single test then
 * sets SAM prerequisites and runs five flows in order. Each flow has its own try/catch that passes
 * any exception to Log.errorHandler with the flow's label. The flows share one OB login made in
 * Flow 1 and the static maps hmCreateData and hmRecipientData, which each flow refills from Excel
 * and then overwrites with random names. Flow 3 opens the template by the name Flow 2 generated,
 * so their order matters.
 */
package uob.scripts.ob.payments.ach.web;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Calendar;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * <b>Description:<b/> This script performs Date validations on the WEB - Internet Initiated Entry Template.
 * 
 */
public class ACHAdvanceWEBCreateTemplateVerifications {

	//Objects & Variables specific to this script
	private static final String sTEST_DATA_FILE 	= "ACH_TEMPLATES";	
	/**
	 * Sheet of WEB template rows in the ACH_TEMPLATES workbook; row 1 feeds Flow 1, and row 2
	 * feeds Flows 2, 4 and 5.
	 */
	private static final String sTEST_SHEET_WEB	= "WEB";
	/**
	 * Sheet of recipient rows; every flow reads row 1 and then replaces its name and id with
	 * random values.
	 */
	private static final String sRECIPIENT_SHEET = "Recipient";

	/**
	 * Static and reassigned by each flow, so after Flow 2 it still holds the template name that
	 * Flow 3 searches for.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
	static Map<String, String> hmEditUser;
	static Map<String, String> hmEditRecipientData;

	public static String sTestCase = "";
	/**
	 * Holds the text read from the activation date field in Flow 1. If the field never becomes
	 * visible within the long timeout, it keeps its earlier value, empty on a first run, and the
	 * equality check against sCurrentDate fails.
	 */
	public static String sEffectiveDate = ""; 
	public static String sCurrentDate = ""; 
	/**
	 * Built once at class load from the Calendar year: if the current year is Y, the value is
	 * 01/01/ followed by Y+1, in the MM/dd/yyyy layout. Flow 4 types it into the activation date
	 * field.
	 */
	public static String sHolidayFutureDate = "01/01/" + (Calendar.getInstance().get(Calendar.YEAR) + 1);
	public static int iYear = 0;
	/**
	 * Together with iPastMonth and iYear, these are the offsets -5, -1 and 0 that Flow 5 passes to
	 * DateTime.todayPlus to type an activation date before today.
	 */
	public static int iPastDay = -5;
	public static int iPastMonth = -1;
	public static String sActivDateSystemDate = "Activation date displayed as sytem date!";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script performs Date validations on the WEB - Internet Initiated Entry Template.";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with each dot turned into a
		// backslash. For example,
		// uob.scripts.ob.payments.ach.web.ACHAdvanceWEBCreateTemplateVerifications becomes
		// uob\scripts\ob\payments\ach\web\ACHAdvanceWEBCreateTemplateVerifications under that
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("WEB - Internet Initiated Entry Template Validations");
		// The script fields and banner are set before logging is initialized; properties are
		// loaded and the browser is started only after that.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();		
	}

	@Test
	public void testACHAdvanceWEBCreateTemplateVerifications() {

		Log.startTestCase("Settings Pre-Conditions to enable WEB in COS");
		try{
			// Company prerequisites are set in SAM, and SAM is logged out before the OB login in
			// Flow 1; a failure in these steps goes to Log.errorHandler.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);		
			SAMCommon.logoutSAM();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TC ID1: TempCr8AdvACHWEB_Activate_Date_Create_Edit_UI_Batch_4.0.0" ;
		Log.startTestCase(sTestCase + "Flow 1: Verifies that while creating the template, Activation date is always = system date. ");

		try
		{
			// The only OB login in the test; Flows 2 to 5 carry on in this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Fetch data from TestData Excel
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEB, 1);  
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 1);  

			//NAVIGATE TO TEMPLATE CENTER-> CREATE NEW TEMPLATE
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);

			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);

			OBCommon.acceptDisclaimer();

			// Formatted with the MM/dd/yyyy constant because the check below compares plain
			// strings, so it passes only when the field shows the same layout and day.
			sCurrentDate = DateTime.getCurrentDate(OB_UI_Strings.sDateFormatMMddyyyy);

			//Activation date
			if(ACH_Advance_Templates.tfTemplateActivationDate().waitForVisibility(Log.giAutomationLongTO))
				sEffectiveDate = ACH_Advance_Templates.tfTemplateActivationDate().getValue();

			//  Additional Verification Point
			Log.altVerify(true, sCurrentDate.equals(sEffectiveDate), sActivDateSystemDate);

			//Random Batch Template Name and Company Entry Description
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			// The Excel name and description are replaced with random alphabetic strings, sized by
			// ACH_Basic_Common.iMinChars and iChars, before they are typed in.
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

			//Enter Template Information
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);

			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			// The recipient id is numeric and uses iMinChars for both length arguments of
			// genNumeric.
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId, Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			// The recipient is added after the template information and before preview and submit.
			ACH_Advance_Recipients.createNewRecipient(hmRecipientData);

			//Preview & Submit Template
			ACH_Advance_Templates.previewAndSubmitTemplate();

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 1" , e);
		}  

		Log.startTestCase(sTestCase + "Flow 2: Change activation date to future date and Submit Template.");

		try
		{
			//Fetch data from TestData Excel
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEB, 2);  
			// Flow 2 switches to row 2 of the WEB sheet, while the recipient again comes from row
			// 1.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 1);  

			//NAVIGATE TO TEMPLATE CENTER-> CREATE NEW TEMPLATE
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);

			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);

			OBCommon.acceptDisclaimer();

			//Random Batch Template Name and Company Entry Description
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			// The batch template name generated just above stays in hmCreateData and is the name
			// Flow 3 later searches for.
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

			//Enter Template Information
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);

			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId, Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			// The activation date is changed only after the recipient is added, replacing the
			// system date the field showed in Flow 1.
			ACH_Advance_Recipients.createNewRecipient(hmRecipientData);

			//Change activation date to future date
			if(ACH_Advance_Templates.tfTemplateActivationDate().waitForVisibility(Log.giAutomationLongTO))
				ACH_Advance_Templates.tfTemplateActivationDate().setText(DateTime.getNextBusinessDay());

			//Preview & Submit Template
			ACH_Advance_Templates.previewAndSubmitTemplate();

			// Confirms that the template with the next business day as its activation date was
			// submitted.
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 2" , e);
		}  

		Log.startTestCase(sTestCase + "Flow 3: Verifies that while creating the template, Activation date is always = system date. ");

		try
		{
			//Open Saved WEB Template
			Payments_TemplateCenter.searchTemplate(hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName), OB_UI_Strings.bFalse, OB_UI_Strings.bFalse);
			// Both the search above and this click use the name Flow 2 stored in hmCreateData, so
			// this flow depends on Flow 2 having run first. The saved template is then resubmitted
			// with the next business day as its activation date.
			Payments_TemplateCenter.lnkTemplateName(hmCreateData.get(ACH_Advance_Templates.sHmBatchTempName)).click();

			//Change activation date to future date
			if(ACH_Advance_Templates.tfTemplateActivationDate().waitForVisibility(Log.giAutomationLongTO))
				ACH_Advance_Templates.tfTemplateActivationDate().setText(DateTime.getNextBusinessDay());

			//Preview & Submit Template
			ACH_Advance_Templates.previewAndSubmitTemplate();

			OBCommon.verifySuccessfulSubmit();

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 3" , e);
		} 

		Log.startTestCase(sTestCase + "Flow 4: Change activation date to future date and Submit Template.");

		try
		{
			//Fetch data from TestData Excel
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEB, 2);  
			// Flow 4 builds a new template from the same rows as Flow 2; it differs only in the
			// activation date typed in.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 1);  

			//NAVIGATE TO TEMPLATE CENTER-> CREATE NEW TEMPLATE
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);

			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);

			OBCommon.acceptDisclaimer();

			//Random Batch Template Name and Company Entry Description
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

			//Enter Template Information
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);

			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId, Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			ACH_Advance_Recipients.createNewRecipient(hmRecipientData);

			//Change activation date to holiday date
			if(ACH_Advance_Templates.tfTemplateActivationDate().waitForVisibility(Log.giAutomationLongTO))
				ACH_Advance_Templates.tfTemplateActivationDate().setText(sHolidayFutureDate);

			//Preview & Submit Template
			ACH_Advance_Templates.previewAndSubmitTemplate();

			// Expects a successful submit with the sHolidayFutureDate activation date.
			OBCommon.verifySuccessfulSubmit();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 4" , e);
		}  

		Log.startTestCase(sTestCase + "Flow 5: Change activation date to future date and Submit Template.");

		try
		{
			//Fetch data from TestData Excel
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_WEB, 2);  
			// Flow 5 uses the same rows again but enters an activation date before today.
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 1);  

			//NAVIGATE TO TEMPLATE CENTER-> CREATE NEW TEMPLATE
			ACH_Advance_Templates.navigateToCreateACHTemplate(hmCreateData);

			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sWEBPageTitle), "User is navigated to " + ACH_Advance_Templates.sWEBPageTitle);

			OBCommon.acceptDisclaimer();

			//Random Batch Template Name and Company Entry Description
			hmCreateData.put(ACH_Advance_Templates.sHmBatchTempName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmCreateData.put(ACH_Advance_Templates.sHmCompanyEntryDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

			//Enter Template Information
			ACH_Advance_Templates.enterAchTemplate_TemplateInformation(hmCreateData.get("paymentType"), hmCreateData);

			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			hmRecipientData.put(UOBAchRecipient.sHmRecipientId, Randomize.genNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			ACH_Advance_Recipients.createNewRecipient(hmRecipientData);

			//Change activation date to past date
			if(ACH_Advance_Templates.tfTemplateActivationDate().waitForVisibility(Log.giAutomationLongTO))
				ACH_Advance_Templates.tfTemplateActivationDate().setText(DateTime.todayPlus(iPastDay, iPastMonth, iYear));

			// Preview is clicked here, after a short-timeout wait, before previewAndSubmitTemplate
			// runs its own steps.
			ACH_Advance_Templates.btnPreviewTemplate().waitForVisibility(Log.giAutomationShortTO);
			ACH_Advance_Templates.btnPreviewTemplate().click();

			//Preview & Submit Template
			ACH_Advance_Templates.previewAndSubmitTemplate();

			// Passes only if the warning panel carrying sPastActivationDateWarningMsg appears
			// within the long timeout; this flow checks for no successful submit.
			Log.altVerify(true, ACH_Basic_Common.stWarningPanel(AdvanceACH_Common_Strings.sPastActivationDateWarningMsg).waitForVisibility(Log.giAutomationLongTO), AdvanceACH_Common_Strings.sPastActivationDateWarningMsg);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in " + sTestCase + " : Flow 5" , e);
		}

	} //test end

	@After
	public void teardown() throws Exception {
		// Closes the logging run that setUp started.
		Log.terminate();
	}
}
