/*
 * Drives a browser through the online banking SEPA credit transfer template screens to check the
 * edit page of one newly created template. The single test reads three spreadsheet rows and sets
 * class-of-service options in SAM. It then logs in as the corporate user, creates a template under
 * a generated name, and runs ten numbered cases in a fixed order. Each case is a static verify
 * method that reopens the Template Center and clicks the link named by the static sTemplateName,
 * so that field must be set first. Results go to the Log framework, not JUnit assertions.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

/**
 * All state is static, so a value written by one verify method, such as sMessagePanel, stays
 * visible to every method that runs after it.
 */
public class SEPA_EditTemplateFieldsVerify {

	// Set the Test Data Reference Variables
	static final String sSEPATEMPLATE_TESTFILE    = "SEPA_Templates";
	/**
	 * Sheet of the template workbook from which the test reads row 7 into hmSEPATemplate.
	 */
	static final String sSEPATEMPLATE_TESTSHEET   = "SEPA_Templ";
    /**
     * Recipient data comes from this sheet of the payment workbook, not the template workbook, and
     * is read at row 1.
     */
    static final String sSEPARECIPIENT_TESTSHEET  = "Recipient";
    static final String sSEPAPAYMENT_TESTFILE     = "SEPA_Payment";
    static final String sSEPAPAYMENT_TESTSHEET    = "SEPA_Payment";
    /**
     * Row 1 of this sheet feeds setPrecondition with the class-of-service defaults and functional
     * access values.
     */
    static final String sSETCOSDETAILS_TESTSHEET  = "SetCosDetails";

	// Set the Test Data Reference Maps
	static Map<String, String> hmSEPATemplate    = null;
	static Map<String, String> hmSEPARecipient   = null;
	static Map<String, String> hmSEPAPayment     = null;
	static Map<String, String> hmSetCosDetails   = null;

	// Set the Test Variables
	static int iDay= 0;
	/**
	 * The three zero offsets are passed unchanged to getAddDate, together with sFormat, to produce
	 * the template's activation date.
	 */
	static int iMonth = 0;
	static int iYear = 0;
	/**
	 * Month first, two digits each, then a four-digit year; the formatted result is stored under
	 * ActivationDate in the template map.
	 */
	static String sFormat="MM/dd/yyyy";
	static String sdate = null;
	static String sPaymentDate=null;
	static String sSequenceNumber=null;
    static String sVerifySequenceNumber=null;
    static String sVerifyStatus=null;
	/**
	 * Set once by the test to Temp plus a generated number. Every verify method reads it to locate
	 * the template link, so it must hold a value before any of them is called.
	 */
	static String sTemplateName=null;
	/**
	 * Overwritten by each method that reads the Template Center message panel, so it only ever
	 * holds the latest message.
	 */
	static String sMessagePanel=null;
	/**
	 * Expected substrings are matched with String.contains, which is case sensitive. A panel
	 * reading "Template modified successfully" matches, while one reading "Modified Successfully"
	 * does not.
	 */
	static String sExpMessage="modified successfully";
	/**
	 * Checked by verifySEPATemplStatus; the trailing period is part of the text that must match.
	 */
	static String sStatus="status Approved.";
	/**
	 * Checked by verifySEPATemplCenterStatus after the Save Incomplete button is clicked.
	 */
	static String sStatus1="Incomplete";
	/**
	 * Passed as the third argument when the template is created.
	 */
	static String sPassword="password";


	/**
     * Setup Framework (Logger, Config Loaders etc.)
	 * @throws Exception - All Exceptions
     */

	@Before
    public void setUp() throws Exception {

		// Load Framework
        Log.gsScriptName        = this.getClass().getName().toString();
        Log.gsScriptDescription = " Verification  and Validation related tests on Edit  SEPA Credit Transfer Template ";
        Log.gsScriptAuthor      = "Alex Morgan";
        // Turns the dotted class name into a backslash path under the project path. For example,
        // uob.scripts.ob.payments.sepa.SEPA_EditTemplateFieldsVerify becomes
        // uob\scripts\ob\payments\sepa\SEPA_EditTemplateFieldsVerify.
        Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner("Edit  SEPA Credit Transfer Template Field Verifications and Validations Test Cases");
        // The script name, description and test area are assigned above, so they are already in
        // place when the log is initialized; the browser starts only afterwards.
        Log.initialize();
        Browser.start();

        //Load Application Parameters
        UOBSetup.loadUOBProperties();

    }


    /**
     * testSEPA_EditTemplateFieldsVerify
     * Verify Edit SEPA Credit Transfer Template fields.
     */

	@Test
	public void testSEPA_EditTemplateFieldsVerify() {

		// Outer block: a failure while reading data, logging in or creating the template ends the
		// whole test with one logged error, and none of the ten cases runs.
		try{

            //Get value
			sdate = SAMCommon.getAddDate(iDay,iMonth,iYear,sFormat);
			// Row 7 of the template sheet is the base template; its ActivationDate and
			// TemplateName entries are replaced just below.
			hmSEPATemplate=Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
		    hmSEPARecipient=Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
		    // The prefix Temp plus a generated numeric string; every later case clicks this name
		    // in the Template Center.
		    sTemplateName="Temp"+Randomize.genNumeric(3, 8) ;
		    hmSetCosDetails   = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);

		    // Map.put replaces any value the spreadsheet row held under these keys, so the created
		    // template always uses the computed date and the generated name.
		    hmSEPATemplate.put("ActivationDate", sdate);
		    hmSEPATemplate.put("TemplateName", sTemplateName);

		    //Log in to SAM and set the preconditions
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Runs while the SAM session is open. It changes the COS settings first, then logs
            // into online banking and accepts the disclaimer.
            setPrecondition(hmSetCosDetails);
           	// A second online banking login, using the same corporate credentials that
           	// setPrecondition already used.
           	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

		    // Creates the template that every later case depends on; if this call throws, the
		    // outer catch skips all ten cases.
		    SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate, hmSEPARecipient , sPassword);

		    //Edit SEPA Credit Transfer Template.
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1: SEPA_CreateTemplate_EditTemplate_PageHeadingHint_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify Page Heading on Edit International SEPA Credit Transfer Template");
            	verifySEPAEditPgHeadText();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID1:SEPA_CreateTemplate_EditTemplate_PageHeadingHint_I5_UOB5.1.2", e);
                }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID2: SEPA_CreateTemplate_EditTemplate_PageHeadingHint_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify Page Hint Text on  Edit  International SEPA Credit Transfer Template");
            	verifySEPAEditPgHintText();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_EditTemplate_PageHeadingHint_I5_UOB5.1.2", e);
                }

            // TC3 and TC4 each open the template and submit it again under its unchanged name; TC4
            // checks the approval text of its own, second submission.
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID3: SEPA_CreateTemplate_EditTemplate_DualAuthr_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify User Able to Modify an Existing SEPA Template");
            	verifySEPATemplModification();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_EditTemplate_DualAuthr_I5_UOB5.1.2", e);
                }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID4:SEPA_CreateTemplate_EditTemplate_DualAuthr_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify Status of the SEPA Template Modified");
            	verifySEPATemplStatus();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID4:SEPA_CreateTemplate_EditTemplate_DualAuthr_I5_UOB5.1.2", e);
                }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID5: SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify Template history page should be Displayed when click on view template Histroy Button");
            	verifySEPATemplHistoryPgdisp();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID5:SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2", e);
                }

            // TC6 saves the template as Incomplete, so TC7 to TC10 open it in that state.
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID6: SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify TemplateCenter Page Withe the Status of Incomplete when click on Save Incompete Button");
            	verifySEPATemplCenterStatus();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID6:SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2", e);
                }

            // TC7 only opens the Delete page and makes no confirming click, and TC8 to TC10 still
            // look the template up by the same name.
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7: SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Method To Verify Delete Template Page Should be Displayed when click on Delete Template Button on Edit International SEPA Credit Transfer Template Page");
            	verifySEPAEDeleteTemplPgDisp();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID7:SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2", e);
                }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID8: SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Method to verify Template Center page should be Displayed.When click on Cancel Button on Edit International SEPA Credit Transfer Template Page");
            	verifySEPAETemplCenterPgDisp();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID8:SEPA_CreateTemplate_EditTemplate_ButtonsClick_I5_UOB5.1.2", e);
                }

            // TC9 and TC10 reuse the TC1 heading check under different test case labels, opening
            // the template from its Template Center link each time.
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID9: SEPA_CreateTemplate_EditTemplate_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify  Edit International SEPA Credit Transfer Template page Displayed when we click on TemplateName Link on Template Center");
            	verifySEPAEditPgHeadText();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID9:SEPA_CreateTemplate_EditTemplate_I5_UOB5.1.2", e);
                }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID10: SEPA_CreateTemplate_EditTemplate_UI_I5_UOB5.1.2");
            try {
            	Log.logScriptInfo("Calling Method To Verify  Edit International SEPA Credit Transfer Template page Displayed when we click on TemplateName Link on Template Center");
            	verifySEPAEditPgHeadText();

            	} catch (Exception e) {
                    Log.errorHandler("Error occurred in TC ID10:SEPA_CreateTemplate_EditTemplate_UI_I5_UOB5.1.2", e);
                }

		} catch (Exception e) {
            Log.errorHandler("Error occurred in executing testSEPA_EditTemplateFieldsVerify", e);
        }

	}



	 /** verifySEPAEditPgHeadText Method to navigate to Template Center And verify Page Heading Text on Edit  International SEPA Credit Transfer Template Page.
     */

    public static void verifySEPAEditPgHeadText() {

    	try{

    		// Every verify method starts from the Template Center, so none relies on the page the
    		// previous case left open.
    		SEPA_Template.navigateToTemplateCenter();

    		//navigate to Template Center,Verify Page Heading Text
    		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
    		// The boolean from the wait above is discarded here; if the link cannot be clicked,
    		// the exception goes to the catch below.
    		SEPA_Template.lnkTempName(sTemplateName).click();

    		//Verify Page Heading Text
    		if(SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO)){
    			// The header is already known to be visible from the wait, but isVisible is
    			// checked again, and the expected heading text is attached to the log entry.
    			Log.altVerify(true, SEPA_Template.stEditSEPACreditXferTemplHeader().isVisible(), "Edit International SEPA Credit Transfer Template.Header is: "+SEPA_Template.sEditSEPATemplHeader);
    		} else {
    			Log.errorHandler("Edit International SEPA Credit Transfer Template Page Heading text is not Visible! - Error!");
    		}

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPAEditPgHeadText()", e);
    	}

    }


    /** verifySEPAEditPgHintText Method to navigate to Template Center And verify Page Hint Text on Edit  International SEPA Credit Transfer Template Page.
     */

    public static void verifySEPAEditPgHintText() {

    	try{

    		SEPA_Template.navigateToTemplateCenter();

    		//navigate to Template Center,Verify Page Hint Text
    		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Template.lnkTempName(sTemplateName).click();

    		//Verify Page Hint Text
    		if(SEPA_Template.stEditSEPACreditXferTemplHintText().waitForVisibility(Log.giAutomationLongTO)){
    			Log.altVerify(true, SEPA_Template.stEditSEPACreditXferTemplHintText().isVisible(), "Edit International SEPA Credit Transfer Template.Hint Text is: "+SEPA_Template.sEditSEPATemplHintText);
    		} else {
    			Log.errorHandler("Edit International SEPA Credit Transfer Template Page Hint text is not Visible! - Error!");
    		}

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPAEditPgHintText()", e);
    	}

    }

    /** verifySEPATemplModification
     * Verify User Able to Modify an Existing SEPA Template.
     */

    public static void verifySEPATemplModification(){

    	try{

    		SEPA_Template.navigateToTemplateCenter();

    		//navigate to Template Center
    		if(SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO)) {
                SEPA_Template.lnkTempName(sTemplateName).click();
    			// Writes the same name back, so no field value changes, yet the template still
    			// goes through preview and submit like a real modification.
    			SEPA_Template.tfTemplateName().setText(sTemplateName);
    			SEPA_Template.btnContPreviewTempl().click();
    			SEPA_Template.btnSubmitTemplate().click();

    			//Verify Template Modified Status.
    			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			    // If getText returned null, contains would throw and the catch would report it as
			    // an execution error.
			    sMessagePanel = SEPA_Template.stTemplCenterSubmitMsgPanel().getText();
			    // A match is logged as info. A mismatch is passed to errorHandler.
			    if (sMessagePanel.contains(sExpMessage)) {
			    	Log.logScriptInfo("Template Modified Successfuly");
			    } else {
			    	Log.errorHandler("Template Modification Failed:Error");
			    }
    		}

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPATemplModification()", e);
    	}

    }

    /** verifySEPATemplStatus
     * Verify Staus of the SEPA Template Modified.
     */

    public static void verifySEPATemplStatus(){

    	try{

    		SEPA_Template.navigateToTemplateCenter();

    		//navigate to Template Center
    		if(SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO)) {
                SEPA_Template.lnkTempName(sTemplateName).click();
    			SEPA_Template.tfTemplateName().setText(sTemplateName);
    			SEPA_Template.btnContPreviewTempl().click();
    			SEPA_Template.btnSubmitTemplate().click();

    			//Verify Template Modified Status.
    			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
			    sMessagePanel = SEPA_Template.stTemplCenterSubmitMsgPanel().getText();
			    if (sMessagePanel.contains(sStatus)) {
			    	Log.logScriptInfo("Status of Modified Template is status Approved.");
			    } else {
			    	Log.errorHandler("Status of Modified Template is Not status Approved. Failed:Error");
			    }
    		}

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing verifySEPATemplStatus()", e);
    	}

    }

   /** setPrecondition
    * Set the COS defaults and functional access, then log in and accept the disclaimer.
    */

    public static void setPrecondition(Map<String, String> hmSetCosDetails) {

    	try {
    		// Defaults are set before functional access, and both calls read the same map row.
    		SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
    		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);

    		// Logs into online banking inside this method, so the caller is on the online banking
    		// side once it returns.
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
    		// Accepts the disclaimer shown after this login.
    		OBCommon.btnDisclaimerAccept();

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  setPrecondition()", e);
    	}

    }


    /** verifySEPATemplHistoryPgdisp Method to navigate to Template Center And Verify that Template history page should be Displayed.
     */

    public static void verifySEPATemplHistoryPgdisp() {

    	try{

    		SEPA_Template.navigateToTemplateCenter();
    		//navigate to Template Center
    		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Template.lnkTempName(sTemplateName).click();

    		//Edit SEPA Template
    		SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
    		// Confirms the edit page opened before the View Template History link is clicked.
    		Log.altVerify(true, SEPA_Template.stEditSEPACreditXferTemplHeader().isVisible(), "Edit International SEPA Credit Transfer Template.Header is: "+SEPA_Template.sEditSEPATemplHeader);
    		SEPA_Template.lnkViewTemplHistory().click();

    		//navigate to Template History
    		if(SEPA_Template.stOverlayFrame().waitForVisibility(Log.giAutomationLongTO)){
    			// The overlay counts as the history page only if its text contains "Template
    			// History".
    			Log.altVerify(true, SEPA_Template.stOverlayFrame().getText().contains("Template History"), "Template History Frame is Displayed");
    		} else {
    		Log.errorHandler("Template History Page is Not Displayed--Error");
    		}

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPATemplHistoryPgdisp()", e);
    	}

    }

    /** verifySEPAEDeleteTemplPgDisp Method to navigate to Template Center And Click on Delete Template Button on
     * Edit International SEPA Credit Transfer Template Page.Delete Template Page Should be Displayed.
     */

    public static void verifySEPAEDeleteTemplPgDisp() {

    	try{

    		SEPA_Template.navigateToTemplateCenter();
    		//navigate to Template Center
    		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Template.lnkTempName(sTemplateName).click();

    		//Edit SEPA Template
    		SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
    		// No confirmation follows this click; the method only checks that the Delete page
    		// header appears.
    		SEPA_Template.btnDeleteTempl().click();

    		//Navigate to Delete SEPA International Credit Template.
    		if(SEPA_Template.stDeleteSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO)) {
       		 Log.altVerify(true, SEPA_Template.stDeleteSEPACreditXferTemplHeader().isVisible(), "Delete International SEPA Credit Transfer Template.Header is: "+SEPA_Template.sDeleteSEPATemplHeader);
       	 } else {
       		Log.errorHandler("Delete International SEPA Credit Transfer Template Page is not Visible! - Error!");
       	 }

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPAEDeleteTemplPgDisp()", e);
    	}

    }

    /** verifySEPATemplCenterStatus
     * Verify TemplateCenter Page With the Status of Incomplete when click on Save Incompete Button on Edit International SEPA Credit Transfer Template Page.
     */

    public static void verifySEPATemplCenterStatus(){

    	try{

    		SEPA_Template.navigateToTemplateCenter();
    		//navigate to Template Center
    		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Template.lnkTempName(sTemplateName).click();

    		//Edit SEPA Template
    		SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
    		// Saves without preview or submit; the panel text is then expected to contain
    		// Incomplete.
    		SEPA_Template.btnSaveIncomplete().click();

    		//navigate to Template Center with the Status of Incomplete
    		Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
		    sMessagePanel = SEPA_Template.stTemplCenterSubmitMsgPanel().getText();
		    if (sMessagePanel.contains(sStatus1)) {
		    	Log.logScriptInfo("Template has been saved with a status of Incomplete.");
		    } else {
		    	Log.errorHandler("Template has NOT been saved with a status of Incomplete. Failed:Error");
		    }

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPATemplCenterStatus()", e);
    	}

    }

    /** verifySEPAETemplCenterPgDisp
     * Method to navigate to Template Center.
     * Click on Cancel Button on Edit International SEPA Credit Transfer Template Page.Template Center page should be Displayed.
     */

    public static void verifySEPAETemplCenterPgDisp(){

    	try{
    		SEPA_Template.navigateToTemplateCenter();
    		//navigate to Template Center
    		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Template.lnkTempName(sTemplateName).click();

    		//Edit SEPA Template
    		SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(Log.giAutomationLongTO);
    		// Cancel should return to the Template Center, so the header used at the start of the
    		// method is the pass condition here.
    		SEPA_Template.btnCancelSEPATempl().click();

    		//navigate to Template Center,Template Center page should be Displayed.
    		if(SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO)){
    			Log.altVerify(true, SEPA_Template.stTemplCenterHeader().isVisible(), "Template Center :Header is: "+SEPA_Template.sTemplCenterHeader);
    		} else {
    			Log.errorHandler("Template Center Header is not Visible! - Error!");
    		}

    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in executing  verifySEPAETemplCenterPgDisp()", e);
    	}

    }

    /**
     * terminate() for the test script cleanup all resources if needed.
	 * @throws Exception - All Exceptions
     */

    @After
    public void teardown() throws Exception {
        // Closes the log that setUp initialized; JUnit runs this after the test method, whether or
        // not the test method passed.
        Log.terminate();
    }

}
