/*
 * Drives a browser through the page for creating a SEPA credit transfer template and checks its
 * heading, Template Activation date, Template Name and Template Limit fields. setUp reads row 1 of
 * three sheets of one Excel workbook into static maps, passes the account row to
 * createIdentifierPaymentAccount, and logs in. The single test then runs ten logged cases in a
 * fixed order, each calling one static helper. Every helper except validateTmplNameTxtBox
 * navigates to the template page itself, so a case does not depend on the page left by the one
 * before. The helpers share hmTemplateData, which each form-filling helper overwrites with a fresh
 * random TemplateName, and hmRecipientData, which each passes to createNewSEPARecipient.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPA_TemplateVerifications {
	
	/**
	 * Workbook name handed to Excel.getXlsRowContentAsMap for all three sheets read in setUp.
	 */
	final static String sTEST_DATA_FILE = "SEPA_Templates";
	/**
	 * Sheets read from that workbook: template data here, then recipient and account data in the
	 * next two constants; setUp reads only row 1 of each.
	 */
	final static String sTEST_SHEET_NAME = "SEPA_Templ";
	final static String sRECIPIENT_SHEET_NAME = "Recipient";
	final static String sACCOUNTDATA_SHEET_NAME = "SamAccountData";
	/**
	 * Filled by setUp and read by the static helpers, which have no instance state of their own;
	 * they stay null until setUp has run, so a helper called without setUp reaches a null map.
	 */
	static Map<String, String> hmTemplateData = null;
	static Map<String, String> hmRecipientData = null;
	static Map<String, String> hmAccountData = null;
	public static int i;
	/**
	 * Offset passed as all three numeric arguments of SAMCommon.getAddDate when the past-date
	 * cases build the activation date they type into the field.
	 */
	public static int iAdd = -1;
	/**
	 * Activation date text read back from the field in verifyTmplActivatnDate; being static, it
	 * keeps the last value read.
	 */
	public static String sActivDate;
	
	/**
	 * Sets the script fields on Log, starts logging and the browser, loads the three data rows,
	 * prepares the payment account and logs in. The account row must be loaded before
	 * createIdentifierPaymentAccount, which receives it.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to perform Template UI Verifications and Validation tests on the Create International SEPA Credit Transfer Template page";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the class name into a path under the project: dots become backslashes, so
		// "uob.scripts.ob.payments.sepa.SEPA_TemplateVerifications" is appended as
		// "uob\scripts\ob\payments\sepa\SEPA_TemplateVerifications".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA UOB Template UI Verifications and Validations test cases");
		Log.initialize();
		// Loaded before the login at the end of setUp, which reads its corporate id, user and
		// password from UOBSetup fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Only row 1 of each sheet is read, so every case in a run works from one template, one
		// recipient and one account record.
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET_NAME, 1);
		hmAccountData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sACCOUNTDATA_SHEET_NAME, 1);
		// Needs hmAccountData from the line above and runs before the login below.
		SEPA_TmplOrdCustVerify.createIdentifierPaymentAccount(hmAccountData);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}

	/**
	 * Each case opens a log test case, calls its helper inside its own try/catch and, on an
	 * exception, reports it with the case id and moves on, so a failure in one case does not stop
	 * the later ones. The helpers also catch Exception themselves, so these outer catches only see
	 * exceptions that escape a helper's own handler.
	 */
	@Test
	public void testSEPATmplVerifications() {
		// Each helper also starts a log test case titled with SEPA_Common.sTestCaseDesc alone, so
		// every case opens two log test cases, only this one carrying the case id.
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1: SEPA_CreateTemplate_PageheadingAndHinttext_I5_UOB5.1.2");
		// Case 1 logs in again with the same UOBSetup credentials that setUp already used.
		try {
			//Login to the UOB Online Banking Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Calling Method To Verify Page Heading and Hint Text on Create International SEPA Credit Transfer Template");
			verifyPgHeadPgHintText();					
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_PageheadingAndHinttext_I5_UOB5.1.2", e);
			}
		
		//*** TC-2 BEGINS ***//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID2: SEPA_CreateTemplate_TempInfo_TemplateActivatn_I5_UOB5.1.2");
		try {
			Log.logScriptInfo("Verify Template information section Template Activation field text on Create International SEPA Credit Transfer Template");
			verifyTmplActivatnField();	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_TempInfo_TemplateActivatn_I5_UOB5.1.2", e);
			}			
		
		//*** TC-3 BEGINS ***//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID3: SEPA_CreateTemplate_TempInfo_TemplateActivatn_Date_I5_UOB5.1.2");
		try {
			Log.logScriptInfo("Verify Template Activation field displays current date in MM/DD/YYY format");
			verifyTmplActivatnDate();						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_TempInfo_TemplateActivatn_Date_I5_UOB5.1.2", e);
			}

		//*** TC-4 BEGINS ***//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID4: SEPA_CreateTemplate_TempInfo_TemplateActivatn_InvalidDate_I5_UOB5.1.2");
		try {
			Log.logScriptInfo("Verify Template information section Template Activation field - if user enters invalid date Error Message should display");
			verifyTmplActivatnDateFormat();			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_TempInfo_TemplateActivatn_InvalidDate_I5_UOB5.1.2", e);
			}	
		
		//*** TC-5 BEGINS ***//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID5: SEPA_CreateTemplate_TempInfo_TemplateActivatn_PastDate_ErrorMsg_I5_UOB5.1.2");
		try {
			Log.logScriptInfo("Verify Template information section Template Activation field - if user try enter past date error message should display");
			verifyTmplActivatnDateValidation();					
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_TempInfo_TemplateActivatn_PastDate_ErrorMsg_I5_UOB5.1.2", e);
			}
		
		//*** TC-6 BEGINS ***//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID6: SEPA_CreateTemplate_TempInfo_TemplateActivatn_NoDate_ErrorMsg_I5_UOB5.1.2");			
		try {
			Log.logScriptInfo("Verify that if user does not enter any date Error Message should display on Create International SEPA Credit Transfer Template.");
			//*** Validate Activation Date Field ***//
			validateActivDateField(); 	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID6: SEPA_CreateTemplate_TempInfo_TemplateActivatn_NoDate_ErrorMsg_I5_UOB5.1.2", e);
			}	
		
		//*** TC-7 BEGINS *** *//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7: SEPA_CreateTemplate_TempInfo_TemplateName_I5_UOB5.1.2");		
		try {
			Log.logScriptInfo("To Verify under Template information section Template Name field is a required field.");
			validateTmplNameField(); 			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID7: SEPA_CreateTemplate_TempInfo_TemplateName_I5_UOB5.1.2", e);
			}	
		
		//*** TC-8 BEGINS *** *//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID8: SEPA_CreateTemplate_TempInfo_TemplateName_CharacterLimit_I5_UOB5.1.2");		
		try {
			Log.logScriptInfo("To Verify under Template information section Template Name field is a required field.");
			verifyTmplNameTxtBoxLimit();			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID8: SEPA_CreateTemplate_TempInfo_TemplateName_CharacterLimit_I5_UOB5.1.2", e);
			}	
		
		//*** TC-9 BEGINS *** *//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID9: SEPA_CreateTemplate_TempInfo_TemplateName_ErrorMsg_I5_UOB5.1.2");			
		// Case 9's helper reaches the page through validateTmplNameField instead of navigating on
		// its own.
		try {
			Log.logScriptInfo("Verify if user does not enter any value in Template Name field, Error Message should be displayed.");
			validateTmplNameTxtBox();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID9: SEPA_CreateTemplate_TempInfo_TemplateName_ErrorMsg_I5_UOB5.1.2", e);
			}	
		
		//*** TC-10 BEGINS *** *//
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID10: SEPA_CreateTemplate_TempInfo_TemplateLimit_I5_UOB5.1.2");	
		try {
			Log.logScriptInfo("To Verify under Template information section Template Limit field should be display.");
			validateTmplLimitField();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID10: SEPA_CreateTemplate_TempInfo_TemplateLimit_I5_UOB5.1.2", e);
			}
	}	
	//*** ********** END TESTS ******** ***//

	public static void verifyPgHeadPgHintText() {
		// Opens the create-template page and, only if the header appears within the short timeout,
		// checks that the header and hint text are visible; otherwise it reports one error and
		// skips the hint check. The logged messages quote the expected texts held in
		// SEPA_Template, not text read from the page.
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();						
			if (SEPA_Template.stSEPATemplHeader().waitForVisibility(Log.giAutomationShortTO)) {				
				Log.altVerify(true, SEPA_Template.stSEPATemplHeader().isVisible(),
                        "SEPA Credit Transfer Template Header is Visible. Header is: "+SEPA_Template.sSEPATemplHeader);				
				Log.altVerify(true, SEPA_Template.stSEPATemplHintTxt().isVisible(),
                        "SEPA Credit Transfer Template Hint Text is Visible. Hint Text is: "+SEPA_Template.sSEPATemplHintText);				
			}else Log.errorHandler("SEPA Template Page Heading text is not Visible! - Error!");	
		}catch (Exception e) {
            // Every helper ends this way: stack trace to standard error, then errorHandler naming
            // the method, after which it returns normally, so the test method's own catch does not
            // see this exception.
            e.printStackTrace();
            Log.errorHandler("Error occurred in method verifyPgHeadPgHintText() ", e);
		}
	}
	
	/**
	 * Checks the Activation Date label, its required marker, the date text box and the calendar
	 * icon. The outer branch waits on the label; the text box gets its own wait whose result is
	 * not used, since the altVerify after it records the outcome.
	 */
	public static void verifyTmplActivatnField() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();			
			if(SEPA_Template.stActivatnDateLabel().waitForVisibility(Log.giAutomationShortTO)){				
				//*** Verify Activation Date Label and Required Marker (*) ***//
				Log.altVerify(true, SEPA_Template.stActivatnDateLabel().isVisible(),
                        "SEPA Credit Transfer Template - " +"Activation Field Label is Visible");				
				// The marker is looked up through stRequiredMarker by the label text
				// sTempActvLabel, and only while the label is visible, so a missing label does not
				// also log a marker failure.
				if ( SEPA_Template.stActivatnDateLabel().isVisible()) {
				Log.altVerify(true, SEPA_Common.stRequiredMarker( SEPA_Template.sTempActvLabel).isVisible(),
                        "SEPA Credit Transfer Template - "+"Activation Date RequiredMarker(*) is Visible");
				}
				//*** Verify if Activation Date Text Box exists ***//
				UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO);
				Log.altVerify(true, UOBAchPayments.tfTemplateActivationDate().isVisible(),
                        "SEPA Credit Transfer Template - " +"Activation Field Text Box is Visible");				
			
				// The calendar icon is checked only when the text box is visible, and with
				// isVisible alone, without a wait of its own.
				if (UOBAchPayments.tfTemplateActivationDate().isVisible()) {
					//*** Verify if Calendar is displayed near the Activation Date Field ***//
					Log.altVerify(true, SEPA_Template.imgTempActivCalendar().isVisible(),
	                        "SEPA Credit Transfer Template - "+"Calendar Icon is Visible");
				}				
			}else Log.errorHandler("Template Activation Date field is not Visible! - Error!");	
		}catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method verifyTmplActivatnField() ", e);
		}
	}
	
	/**
	 * Checks that a fresh form pre-fills the activation date with today's date in sExpectedFormat,
	 * then fills the rest of the form, types a past date, submits and looks for the past-date
	 * error. Everything from the template name step onward runs whenever the date field appeared
	 * at the first wait, even if the visibility check just before the date checks fails.
	 */
	public static void verifyTmplActivatnDate() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();			
			if (UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO)) {				
				//*** Verify if Activation Date Text Box exists ***//
				Log.altVerify(true, UOBAchPayments.tfTemplateActivationDate().isVisible(),
                        "SEPA Credit Transfer Template - " +"Activation Field Text Box is Visible");				
				if (UOBAchPayments.tfTemplateActivationDate().isVisible()) {
					// *** Verifying if Today's Date is displayed in Activation Date *** //
					SEPA_Common.sDate = DateTime.getCurrentDate(SEPA_Template.sExpectedFormat);

					sActivDate = UOBAchPayments.tfTemplateActivationDate().getValue();
					// Exact string comparison: a field value that differs from the formatted
					// current date only in leading zeros or separators fails this check.
					Log.altVerify(true, sActivDate.equals(SEPA_Common.sDate),
	                        "Activation Date Text Box field contains Today's Date - "+"Verified!");					
	                  // *** Verify Activation Date Format ***//
					Log.altVerify(true, DateTime.isExpectedDtFormat(UOBAchPayments.tfTemplateActivationDate()
								.getValue(), SEPA_Template.sExpectedFormat),
	                        "Activation Date is in the format MM/DD/YYYY - " +"Verified!");
	  }
			if (SEPA_Template.tfTemplateName().isVisible()) {
		        // A random alphabetic name between iMinChars and iMaxChars long is stored under
		        // "TemplateName" before being typed from the map, so hmTemplateData holds the name
		        // last entered; each helper that fills the form overwrites it.
		        hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
		        SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
                }

			// The payment account step runs only when the account list is shown; otherwise the
			// form goes on without it.
			if (SEPA_Common.lstPaymtAcc().isVisible()) {
            SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
          }
		//  Create a new recipient from the recipient test data
            SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			//*** Enter a Past Date in Template Activation Date Field ***//
		    UOBAchPayments.tfTemplateActivationDate().setText(SAMCommon.getAddDate(iAdd, iAdd, iAdd,
                        SEPA_Template.sExpectedFormat));
		    
		    // The wait result is ignored and the click happens only if the button is visible; if
		    // it never appears nothing is submitted and the error wait below runs out its timeout.
		    SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
		    if ( SEPA_Template.btnContPreviewTempl().isVisible())
		    {
		    	SEPA_Template.btnContPreviewTempl().click();
		    }
		    // There is no else: if the past-date message does not show within the short timeout,
		    // this method logs nothing about it.
		    if (SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMsg).waitForVisibility(Log.giAutomationShortTO)){
		    	Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMsg).isVisible(),
		    			"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMsg).getText()+"Template Activation Cannot Have Past Date - "+"Verified!");
		    }}
		    else Log.errorHandler("Template Activation Date field is not Visible! - Error!");	
		    }catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method verifyTmplActivatnDate() ", e);
		}
	}
	
    /**
     * Fills the form as verifyTmplActivatnDate does, then types DateTime.getTodaysDate() as the
     * wrongly formatted date. The case depends on that method producing text in a format other
     * than sExpectedFormat; if both matched, the field would hold a valid date and no format error
     * would be expected.
     */
    public static void verifyTmplActivatnDateFormat() {
        try {
            Log.startTestCase(SEPA_Common.sTestCaseDesc);
            SEPA_Template.navigateToSEPACreditTransferTemplate();
            if (UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO)) {
            	
            	Log.altVerify(true, UOBAchPayments.tfTemplateActivationDate().isVisible(),
                        "SEPA Credit Transfer Template - " +"Activation Field Text Box is Visible");
			
		if (SEPA_Template.tfTemplateName().isVisible()) {
			hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
		}

		if (SEPA_Common.lstPaymtAcc().isVisible()) {
  		       SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
          }
		//  Create a new recipient from the recipient test data
		SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			  
		//*** Enter incorrect date format in the Activation Date Field *****//
		UOBAchPayments.tfTemplateActivationDate().setText(DateTime.getTodaysDate());
		SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
		if ( SEPA_Template.btnContPreviewTempl().isVisible()) {
			SEPA_Template.btnContPreviewTempl().click();
		}
		// Either of two messages counts as a pass, sTmpActivDateErrMsg first, then
		// sTmpActivDateFormatErrMsg. Each lookup waits up to the short timeout, so when neither
		// appears the method waits twice before calling errorHandler.
		if (SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivDateErrMsg).waitForVisibility(Log.giAutomationShortTO)){
	    	Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivDateErrMsg).isVisible(),
					"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivDateErrMsg).getText()+"Template Activation Date cannot have any format other than MM/DD/YYYY - "+"Verified!");
		    }else if (SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivDateFormatErrMsg).waitForVisibility(Log.giAutomationShortTO)){
		    	Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivDateFormatErrMsg).isVisible(),
		    			"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivDateFormatErrMsg).getText()+"Template Activation Date cannot have any format other than MM/DD/YYYY - "+"Verified!");
		    	
		    }else {
		    	Log.errorHandler("No Error Message Displayed for Entering Invalid Date Format!");
            }
        } else Log.errorHandler("Template Activation Date field is not Visible! - Error!");	
	    }catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method verifyTmplActivatnDateFormat() ", e);
		}
	}
    
    /**
     * Method to validate Activation Date field of SEPA Credit Transfer Template page.
     */
    public static void verifyTmplActivatnDateValidation() {
        // Same form filling and past date as verifyTmplActivatnDate, but here a missing message is
        // reported through errorHandler, and either sTmpActivPastDateErrMesg1 or
        // sTmpActivPastDateErrMsg is accepted.
        try {
            Log.startTestCase(SEPA_Common.sTestCaseDesc);
            SEPA_Template.navigateToSEPACreditTransferTemplate();
            if (UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO)){
            	//*** Verify if Activation Date Text Box exists ***/
            	Log.altVerify(true, UOBAchPayments.tfTemplateActivationDate().isVisible(),
                        "SEPA Credit Transfer Template - " +"Activation Field Text Box is Visible");

            	if (SEPA_Template.tfTemplateName().isVisible()) {
        		hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
        		SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
        	}

        	if (SEPA_Common.lstPaymtAcc().isVisible()) {
         		       SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
             }
        	//  Create a new recipient from the recipient test data
        	SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
        	
            //*** Enter a Past Date in Activation Date Field ***//
            UOBAchPayments.tfTemplateActivationDate().setText(SAMCommon.getAddDate(iAdd, iAdd, iAdd,
                        SEPA_Template.sExpectedFormat));
     
          SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
          if ( SEPA_Template.btnContPreviewTempl().isVisible()) {
          SEPA_Template.btnContPreviewTempl().click();
            }
          // A second wait on the button after the click, with its result discarded, delays the
          // error lookups by up to one short timeout.
          SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
          // sTmpActivPastDateErrMesg1 is tried before sTmpActivPastDateErrMsg; when neither shows,
          // two short timeouts pass before the error is reported.
          if (SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMesg1).waitForVisibility(Log.giAutomationShortTO)){
        	  Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMesg1).isVisible(),
		    			"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMesg1).getText()+"Template Activation Cannot Have Past Date - "+"Verified!");
		    }else if (SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMsg).waitForVisibility(Log.giAutomationShortTO)){
		    	Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMsg).isVisible(),
		    			"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivPastDateErrMsg).getText()+"Template Activation Cannot Have Past Date - "+"Verified!");
		    	
		    }else{
		    	Log.errorHandler("No Error Message Displayed for Entering Past Date in Template Activation field!");
                }			}else Log.errorHandler("Template Activation Date field is not Visible - Error!");
	    		    }catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method verifyTmplActivatnDateValidation() ", e);
		}
	}
	
    
    	/**
    	 * Fills name, account and recipient, then sets the activation field to an empty string and
    	 * submits, expecting sTmpActivRequiredErrMsg.
    	 */
    	public static void validateActivDateField() {
    		try {
    			Log.startTestCase(SEPA_Common.sTestCaseDesc);
    			SEPA_Template.navigateToSEPACreditTransferTemplate();
    			if (UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO)){
    				//*** Verify if Activation Date Text Box exists ***/
    				Log.altVerify(true, UOBAchPayments.tfTemplateActivationDate().isVisible(),
                        "SEPA Credit Transfer Template - " +"Activation Field Text Box is Visible");
    				
    			if (SEPA_Template.tfTemplateName().isVisible()) {
    				hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    				SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    			}
    
    			if (SEPA_Common.lstPaymtAcc().isVisible()) {
    		        SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
    		    }
    			//  Create a new recipient from the recipient test data
    		    SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		    //*** Clear Date Field and verify the Error message ***/
    		    UOBAchPayments.tfTemplateActivationDate().setText("");
    			// Unlike the other submit steps, the button is checked with isVisible without
    			// waiting first; if it is not yet shown the form is not submitted and the error
    			// lookup below times out.
    			if (SEPA_Template.btnContPreviewTempl().isVisible())
    			{
    				SEPA_Template.btnContPreviewTempl().click();
    			}
                
           SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
    	   // Waits with giAutomationNormalTO rather than the short timeout used by the other error
    	   // lookups; a missing message goes to errorHandler.
    	   if (SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivRequiredErrMsg).waitForVisibility(
	  			Log.giAutomationNormalTO)) {
    		  Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivRequiredErrMsg).isVisible(),
		    			"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpActivRequiredErrMsg).getText()+"Template Activation Field Cannot Be Left Blank - "+"Verified!");
		    
		    } else Log.errorHandler("No Error Message Displayed for leaving Template Activation field Blank!");
    			} else Log.errorHandler("Template Activation Date field is not Visible - Error!");
    	    	} catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method validateActivDateField() ", e);
		}
	}
	
    	/**
    	 * Checks the Template Name label, its required marker keyed by sTempNameLabel, and the
    	 * text box. It is also the first step of validateTmplNameTxtBox, which relies on the
    	 * navigation and log test case started here.
    	 */
    	public static void validateTmplNameField() {
    		try {
    			Log.startTestCase(SEPA_Common.sTestCaseDesc);
    			SEPA_Template.navigateToSEPACreditTransferTemplate();			
    			if(SEPA_Template.stTemplNameLabel().waitForVisibility(Log.giAutomationShortTO)){
    				//*** Verify Template Name Label and Required Marker (*) ***//
    				Log.altVerify(true, SEPA_Template.stTemplNameLabel().isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Name Label is Visible");
    				
    				// The marker is checked only while the label is visible, so a missing label
    				// yields one failure, not two.
    				if ( SEPA_Template.stTemplNameLabel().isVisible()) {
    				  Log.altVerify(true, SEPA_Common.stRequiredMarker( SEPA_Template.sTempNameLabel).isVisible(),
                            "SEPA Credit Transfer Template - " +"Template Name RequiredMarker(*) is Visible");
    				}
    				//*** Verify if Template Name Text Box exists ***//
    				SEPA_Template.tfTemplateName().waitForVisibility(Log.giAutomationShortTO);
    				// The wait just above has its result discarded; this altVerify is what records
    				// whether the text box appeared.
    				Log.altVerify(true, SEPA_Template.tfTemplateName().isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Name Text Box is Visible");
    			
    			}else Log.errorHandler("Template Name field is not Visible - Error!");	
    		}catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method validateTmplNameField() ", e);
    		}
    	}
    
    	
    	/**
    	 * Repeats the label and marker checks, then types a random alphabetic string whose minimum
    	 * and maximum length are both SEPA_Common.iChars, so exactly iChars characters are
    	 * generated, and reads back how many the field kept.
    	 */
    	public static void verifyTmplNameTxtBoxLimit() {
    		try {
    			Log.startTestCase(SEPA_Common.sTestCaseDesc);
    			SEPA_Template.navigateToSEPACreditTransferTemplate();			
    			if(SEPA_Template.stTemplNameLabel().waitForVisibility(Log.giAutomationShortTO)){
    				//*** Verify Template Name Label and Required Marker (*) ***//
    				Log.altVerify(true, SEPA_Template.stTemplNameLabel().isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Name Label is Visible");
    				
    				if ( SEPA_Template.stTemplNameLabel().isVisible()) {
    				  Log.altVerify(true, SEPA_Common.stRequiredMarker( SEPA_Template.sTempNameLabel).isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Name RequiredMarker(*) is Visible"+" - Verified!");
    				}
    				//*** Verify if Template Name Text Box exists ***//
    				SEPA_Template.tfTemplateName().waitForVisibility(Log.giAutomationShortTO);
    				Log.altVerify(true, SEPA_Template.tfTemplateName().isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Name Text Box is Visible");
    			
    				if (SEPA_Template.tfTemplateName().isVisible()) {
    					SEPA_Template.tfTemplateName().setText(Randomize.genAlpha(SEPA_Common.iChars,
   						     SEPA_Common.iChars));
    					// The kept length goes into SEPA_Common.iCount. If iChars were 50 and the
    					// field kept 35 characters, iCount would be 35; the value is only logged,
    					// not compared with an expected limit.
    					SEPA_Common.iCount = SEPA_Template.tfTemplateName().getValue().length();
               
    				Log.logScriptInfo("Maximum Number of Characters that can be entered in Template Name field : "+
   						 SEPA_Common.iCount +" - Verified!");
               }
    			}else Log.errorHandler("Template Name field is not Visible - Error!");	
    		}catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method verifyTmplNameTxtBoxLimit() ", e);
    		}
    	}
    
    	
    	/**
    	 * Uses validateTmplNameField for navigation and the field checks, then clears the name,
    	 * completes account and recipient, submits and expects sTmpNameValidatnMsg. Nothing checks
    	 * the outcome of validateTmplNameField, so the later steps run even if the page did not
    	 * show the name field.
    	 */
    	public static void validateTmplNameTxtBox() {
    		try {
    			// *** Call Method which verifies if the Template Name field is Displayed ***//
    			validateTmplNameField();
    			
    		
    			if (SEPA_Template.tfTemplateName().isVisible()) {
    				// The empty string replaces whatever the field held, so the submit below goes
    				// out with a blank name; hmTemplateData is left unchanged here.
    				SEPA_Template.tfTemplateName().setText("");
    			}
    		
    			if (SEPA_Common.lstPaymtAcc().isVisible()) {
    				SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
    			}
    		
    		    SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		    SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
    		    if ( SEPA_Template.btnContPreviewTempl().isVisible()) {
    		    	
    		    	SEPA_Template.btnContPreviewTempl().click();
    		    }
    		
    		    // The wait result is not used; the altVerify after it records a missing message as
    		    // a failed check.
    		    SEPA_Common.stErrorPanel(SEPA_Template.sTmpNameValidatnMsg).waitForVisibility(
   				     Log.giAutomationShortTO);
    		    Log.altVerify(true, SEPA_Common.stErrorPanel(SEPA_Template.sTmpNameValidatnMsg).isVisible(),
		    			"Error Message displayed is : "+SEPA_Common.stErrorPanel(SEPA_Template.sTmpNameValidatnMsg).getText()+"Template Name field cannot be left Blank - "+"Verified!");
		    
    		
    		   	}catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method validateTmplNameTxtBox() ", e);
		}
	}
	
    	
    	/**
    	 * Checks the Template Limit label and that it has no required marker, fills a random name,
    	 * clears the limit field, completes account and recipient and submits. The submit outcome
    	 * is only logged through logScriptInfo, so neither branch fails the case.
    	 */
    	public static void validateTmplLimitField() {
    		try {
    			Log.startTestCase(SEPA_Common.sTestCaseDesc);
    			SEPA_Template.navigateToSEPACreditTransferTemplate();			
    			if(SEPA_Template.stTemplLimitLabel().waitForVisibility(Log.giAutomationShortTO)){
    				//*** Verify Template Limit Label and absence of Required Marker (*) ***//
    				Log.altVerify(true, SEPA_Template.stTemplLimitLabel().isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Limit Label is Visible");
    				
    				if ( SEPA_Template.stTemplLimitLabel().isVisible()) {
    				  // Expected value is false: the check passes when no required marker is found
    				  // next to sTempLimitLabel.
    				  Log.altVerify(false, SEPA_Common.stRequiredMarker( SEPA_Template.sTempLimitLabel).isVisible(),
                            "SEPA Credit Transfer Template - "+"Template Limit RequiredMarker(*) is NOT Visible and is an Optional Field"+" - Verified!");
    				}
    			
    				if (SEPA_Template.tfTemplateName().isVisible()) {
    					hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    					SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    				}
         
    				SEPA_Template.tfTemplLimit().waitForVisibility(Log.giAutomationShortTO);
    				Log.altVerify(true, SEPA_Template.tfTemplLimit().isVisible(),
                        "SEPA Credit Transfer Template - " +"Template Limit Text Box is Visible");
    				
    				
    				if (SEPA_Template.tfTemplLimit().isVisible()) {
    					// Cleared so the submit goes out with the optional limit blank.
    					SEPA_Template.tfTemplLimit().setText("");
               }
            
    				if (SEPA_Common.lstPaymtAcc().isVisible()) {
    		            SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
    		        }
    		        
    				SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    	            SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationShortTO);
    	            if(SEPA_Template.btnContPreviewTempl().isVisible()) {
    		    	SEPA_Template.btnContPreviewTempl().click();
    			}
    	            
    	            // Looks at the generic UOBAchPayments error panel rather than a named message.
    	            // The "no error" text is logged only when the wait reports the panel but the
    	            // isVisible check right after does not; when the wait itself returns false,
    	            // neither message is logged.
    	            if(UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationShortTO)) {
    	            	if(UOBAchPayments.stErrorPanel().isVisible()) {
    			    	Log.logScriptInfo("Error Message displayed on SEPA Credit Transfer Template page.");
    			    	}
    	            	else {
    	            		Log.logScriptInfo("No Error Message displayed on SEPA Credit Transfer Template page."
    	            						+ " Template Limit field is Optional. - Verified!");
    	            	}
    	            }
               
    			}else Log.errorHandler("Template Limit Label is not Visible - Error!");	
    	    }catch (Exception e) {
            e.printStackTrace();
            Log.errorHandler("Error occurred in method validateTmplLimitField() ", e);
    	}
    }

	/**
	 * Runs after the test; the only step is Log.terminate.
	 */
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}
}
